/*
 * Places the constrained composable directly below the given reference with no gap. It spans
 * between the parent's edges, each inset by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class ForgetPasswordTextConstraints(
    private val forgetPasswordText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(forgetPasswordText.bottom)
            start.linkTo(parent.start, MEDIUM_MARGIN)
            end.linkTo(parent.end, MEDIUM_MARGIN)
            // fillToConstraints makes the width equal to the space between the start and end
            // anchors, so the item stretches to the parent's width minus both margins instead of
            // wrapping its content.
            width = Dimension.fillToConstraints
        }
    }
}
