/*
 * Serves as a placement block for a layout: invoking it with a PlacementScope has the given
 * Measurer place the stored measurables through performLayout.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SearchShimmerConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }

}
