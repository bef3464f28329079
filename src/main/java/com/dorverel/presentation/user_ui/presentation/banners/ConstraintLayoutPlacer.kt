/*
 * Placement lambda for a custom layout. When the placement pass runs it, it hands the measurables
 * to the ConstraintLayout Measurer, which positions each one from its solved constraints.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
