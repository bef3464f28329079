/*
 * Singleton constrain block pinning an element near the parent's bottom-start corner, LARGE_MARGIN
 * above the bottom and MEDIUM_MARGIN from the start.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object HeaderBottomConstraint : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, margin = LARGE_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
