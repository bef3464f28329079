/*
 * Placement lambda for the layout. When invoked, it asks the Measurer to place the held
 * measurables inside the given placement scope using performLayout.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class CartShimmerConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(measurer) {
        placementScope.performLayout(measurables)
    }
}
