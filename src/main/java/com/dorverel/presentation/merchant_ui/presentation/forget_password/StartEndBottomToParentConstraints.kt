/*
 * Stateless constraint block that pins a composable VERY_SMALL_MARGIN above the parent's bottom.
 * Horizontally it is bounded between the parent's start and end with LARGE_MARGIN on each side.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

object StartEndBottomToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = LARGE_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = LARGE_MARGIN)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = VERY_SMALL_MARGIN)
    }
}
