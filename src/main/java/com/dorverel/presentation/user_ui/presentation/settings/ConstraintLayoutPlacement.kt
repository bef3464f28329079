/*
 * Turns a Measurer into a placement block: when invoked in a PlacementScope, the measurer lays out
 * the given measurables in that scope.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class ConstraintLayoutPlacement(
    private val measurer: androidx.constraintlayout.compose.Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
