/*
 * A placement block that lays out the given children with the Measurer that measured them. The
 * with(measurer) is needed because performLayout is an extension on PlacementScope declared inside
 * Measurer.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
