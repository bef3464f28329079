/*
 * Placement block that lets the measurer position the given children. It relies on the positions
 * left by an earlier performMeasure call on the same measurer with the same measurables.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
