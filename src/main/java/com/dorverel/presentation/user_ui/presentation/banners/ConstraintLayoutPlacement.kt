/*
 * Wraps a Measurer and the measured children as the placement block that
 * ConstraintLayoutMeasurePolicy passes to layout.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Placement runs the measurer's layout step on the same measurables list.
        with(measurer) { scope.performLayout(measurables) }
    }
}
