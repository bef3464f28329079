/*
 * Placement block for ConstraintMeasurePolicy: inside the Measurer's scope it places the children
 * using the results of the preceding performMeasure call, which must run first.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasurePlacementAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
