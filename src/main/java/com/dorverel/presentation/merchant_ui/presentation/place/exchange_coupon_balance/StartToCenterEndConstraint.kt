/*
 * Constraint block that places a composable in the right-hand region, from the center reference's
 * end to the parent's end, across the parent's full height.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class StartToCenterEndConstraint(
    private val center: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        top linkTo parent.top
        start linkTo center.end
        end linkTo parent.end
        bottom linkTo parent.bottom
        width = Dimension.fillToConstraints
        // With both dimensions set to fill, the composable takes up that whole region.
        height = Dimension.fillToConstraints
    }
}
