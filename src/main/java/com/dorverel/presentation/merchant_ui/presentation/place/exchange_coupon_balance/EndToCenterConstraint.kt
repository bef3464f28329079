/*
 * Constraint block that pins a composable to the parent's top and stretches it from the parent's
 * start to the center reference's end; with no bottom link, its height stays at the default.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class EndToCenterConstraint(
    private val center: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start linkTo parent.start
        end linkTo center.end
        top linkTo parent.top
        width = Dimension.fillToConstraints
    }
}
