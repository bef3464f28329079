/*
 * Constraint block that places a composable under the resetPasswordText reference. The gap to that
 * text is CUSTOM_MARGIN, while the sides are bounded by the parent's start and end with
 * LARGE_MARGIN each.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class ConstraintsBelowResetPasswordText(private val resetPasswordText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(resetPasswordText.bottom, margin = CUSTOM_MARGIN)
            start.linkTo(parent.start, margin = LARGE_MARGIN)
            end.linkTo(parent.end, margin = LARGE_MARGIN)
        }
    }
}
