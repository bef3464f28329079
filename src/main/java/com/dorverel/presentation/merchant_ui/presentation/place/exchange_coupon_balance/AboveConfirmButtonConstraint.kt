/*
 * Constraint block that stretches a composable across the parent's full width, in the space
 * between the parent's top and the confirm button.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class AboveConfirmButtonConstraint(
    private val confirmButton: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start linkTo parent.start
        end linkTo parent.end
        top linkTo parent.top
        // Linking the bottom to the button's top keeps this content from overlapping the button.
        bottom linkTo confirmButton.top
        width = Dimension.fillToConstraints
    }
}
