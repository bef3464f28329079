/*
 * Supplies the placement block for the measure policy's layout call. It has the Measurer place the
 * given measurables using the results the Measurer holds.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutAction(
    private val measurer: Measurer,
    private val list: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(list) }
    }
}
