/*
 * Wraps a ConstraintLayout placement step as a function object that, given a placement scope, lets
 * the measurer place the held measurables.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout is a member extension of Measurer, so it resolves only inside the
            // with(measurer) block.
            scope.performLayout(measurables)
        }
    }
}
