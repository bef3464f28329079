/*
 * Runs the placement step of a ConstraintLayout. Inside the placement scope, the Measurer
 * positions the measurables from its last performMeasure, so this must run after measurement.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class HeaderPlacementLayout(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
