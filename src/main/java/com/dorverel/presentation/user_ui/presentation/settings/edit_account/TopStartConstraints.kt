/*
 * Pins a composable to the parent's top-start corner, offset by the medium margin from both edges;
 * as a singleton object it holds no state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
