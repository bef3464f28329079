/*
 * Constrains an element to span the parent's full width, from the parent's top down to a given
 * confirm button, as a block for a ConstraintLayout constrain call.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class AboveConfirmButtonConstraints(
    private val confirmButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Ending at the button's top keeps the element from overlapping the button.
            bottom.linkTo(confirmButton.top)
            width = Dimension.fillToConstraints
        }
    }
}
