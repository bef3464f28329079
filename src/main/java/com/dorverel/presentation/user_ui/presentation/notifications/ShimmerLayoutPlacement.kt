/*
 * Adapts a ConstraintLayout Measurer into a placement-scope callback that places the given
 * measurables at the positions computed in the measurer's measure pass.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ShimmerLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) =
        with(measurer) {
            scope.performLayout(measurables)
        }
}
