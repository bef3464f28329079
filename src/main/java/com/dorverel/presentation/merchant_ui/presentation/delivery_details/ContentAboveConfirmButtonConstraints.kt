/*
 * Constrains the content above the confirm button to the parent's full width, from the parent's
 * top to the button's top. With no height set, it keeps its own height and is centered in that
 * span by the default bias.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContentAboveConfirmButtonConstraints(
    private val confirmButton : ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(confirmButton.top)
            width = Dimension.fillToConstraints
        }
    }
}
