package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * A lambda that measures and lays out children in the ConstraintLayout.
 *
 * @property measurer The Measurer used for measuring and layout.
 * @property measurables The list of Measurables to measure and place.
 */
private class MeasureLayoutAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Placeable.PlacementScope.() -> Unit {
    /**
     * Places the measurables using the result of the measurer's latest performMeasure, so it must
     * run after measurement.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
