/*
 * Placement-phase lambda that hands the placement scope to the Measurer, which positions the given
 * measurables by running performLayout.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

import kotlin.jvm.internal.Lambda

internal class MeasurerPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeableScope: Placeable.PlacementScope) {
        // performLayout is called with the placement scope as its receiver.
        with(measurer) { placeableScope.performLayout(measurables) }
    }
}
