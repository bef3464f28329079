/*
 * Places the measured children through the ConstraintLayout Measurer; an instance serves as the
 * placement lambda passed to a layout call.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class FavoriteShimmerPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
