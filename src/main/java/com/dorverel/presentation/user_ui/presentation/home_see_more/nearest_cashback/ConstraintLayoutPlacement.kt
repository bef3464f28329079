/*
 * Wraps a Measurer and the children it measured as a placement function, so a layout's placement
 * step can be passed as this object and run later on any PlacementScope.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** Places the measured children according to the solved constraints. */
internal class ConstraintLayoutPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Measurer's performLayout is a PlacementScope extension, so with(measurer) brings it into
        // scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
