package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

// Places the measured children using the layout computed by the measurer.
class SideDishSubItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Measurement must have run first, because positions come from the measurer's last computed
     * layout.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope that is only reachable inside the
        // measurer.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
