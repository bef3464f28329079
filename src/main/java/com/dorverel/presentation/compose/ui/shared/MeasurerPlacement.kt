/*
 * Turns a Measurer and its child measurables into a placement callback for a layout's placement
 * phase.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * A class for measure the children placement.
 */
class MeasurerPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The with block supplies the Measurer receiver that performLayout needs on the placement
        // scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
