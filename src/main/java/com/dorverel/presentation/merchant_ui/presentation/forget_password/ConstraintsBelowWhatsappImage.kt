/*
 * Constraint block that places a composable LARGE_MARGIN below the whatsappImageContainer
 * reference. Only its start is linked, LARGE_MARGIN from the parent's start, so it has no end
 * anchor.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class ConstraintsBelowWhatsappImage(private val whatsappImageContainer: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(whatsappImageContainer.bottom, margin = LARGE_MARGIN)
            start.linkTo(parent.start, margin = LARGE_MARGIN)
        }
    }

}
