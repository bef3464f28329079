/*
 * Placement lambda that runs the Measurer's performLayout on the given placement scope for its
 * stored measurables. This is the same step MainContentMeasurePolicy performs inline in its layout
 * block.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurerPlacement(
   private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(measureScope: Placeable.PlacementScope) {
        with(measurer) { measureScope.performLayout(measurables) }
    }
}
