/*
 * Pins a child to the parent's top-end corner, MEDIUM_MARGIN in from the end and 40 dp down from
 * the top. As a stateless object, one instance serves every use.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object RegisterScreenMainContent5: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = MEDIUM_MARGIN)
        scope.top.linkTo(scope.parent.top, margin = 40.dp)
    }
}
