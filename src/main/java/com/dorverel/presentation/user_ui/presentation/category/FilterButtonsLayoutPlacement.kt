package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * A class that implements the lambda function defined in the placement block
 * for the custom layout composable. It asks the provided [measurer] to place
 * the [measurables], positioning the child elements of the layout.
 */
internal class FilterButtonsLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Runs in the placement phase. The measurer decides every child position; this class adds no
     * offsets.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
