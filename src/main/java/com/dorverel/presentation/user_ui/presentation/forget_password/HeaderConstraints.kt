/*
 * Pins an element near the parent's top-start corner, 40.dp below the top and MEDIUM_MARGIN in
 * from the start. As an object, one stateless instance is shared by every use.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object HeaderConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 40.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, MEDIUM_MARGIN)
    }
}
