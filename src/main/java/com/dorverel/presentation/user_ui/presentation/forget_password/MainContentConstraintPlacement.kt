/*
 * Places the measured children by asking the ConstraintLayout measurer to lay out its measurables
 * inside the given placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MainContentConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
