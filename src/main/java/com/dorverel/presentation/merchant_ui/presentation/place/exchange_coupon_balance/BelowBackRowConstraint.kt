/*
 * Constraint block that places a composable in the lower-left region, from the parent's start to
 * the center reference's start and from the back row's bottom to the parent's bottom.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class BelowBackRowConstraint(
    private val center: ConstrainedLayoutReference,
    private val backRow: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start linkTo parent.start
        end linkTo center.start
        top linkTo backRow.bottom
        bottom linkTo parent.bottom
        width = Dimension.fillToConstraints
        // Both dimensions fill their constraints, so the size follows those four links.
        height = Dimension.fillToConstraints
    }
}
