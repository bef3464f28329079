/*
 * Runs the placement pass of a constraint layout. When invoked with a placement scope, the
 * Measurer places the captured measurables inside that scope through performLayout.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
