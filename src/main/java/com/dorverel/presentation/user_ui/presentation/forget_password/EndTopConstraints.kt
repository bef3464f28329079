/*
 * Pins an element near the parent's top-end corner, MEDIUM_MARGIN in from the end edge and a fixed
 * 40.dp down from the top.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object EndTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, MEDIUM_MARGIN)
        constrainScope.top.linkTo(constrainScope.parent.top, 40.dp)
    }
}
