package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * CashBackPlacementLayout is a utility class responsible for managing the layout placement of CashBack-related UI components in a ConstraintLayout.
 *
 * @param measurer A Measurer instance used to measure and layout the measurable components.
 * @param measurables A list of Measurable components to be placed and arranged in the layout.
 */
internal class CashBackPlacementLayout(private val measurer: Measurer, private val measurables: List<Measurable>):(Placeable.PlacementScope)->Unit{
    /**
     * Pass the list that was measured; CashBackMeasurePolicy likewise calls performLayout with the
     * list it gave performMeasure.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
