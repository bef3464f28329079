/*
 * Places the children by running the measurer's layout step inside the placement scope, so
 * placement uses the positions solved in the preceding measure pass.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placeableScope: Placeable.PlacementScope) {
        with(measurer) { placeableScope.performLayout(measurables) }
    }
}
