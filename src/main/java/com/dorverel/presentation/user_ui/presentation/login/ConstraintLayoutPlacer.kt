/*
 * Runs the measurer's layout pass on the given measurables inside a placement scope, shaped as a
 * placement block for a custom layout.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is a PlacementScope extension declared inside Measurer, so the measurer
        // must be in scope as receiver.
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
