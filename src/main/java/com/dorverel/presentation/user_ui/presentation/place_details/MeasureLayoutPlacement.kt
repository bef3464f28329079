/*
 * Placement block that lays out the given measurables by running the Measurer's performLayout
 * inside the layout's placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasureLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(measurer) { placementScope.performLayout(measurables) }
}
