/*
 * Turns a Measurer and its measurables into a placement step a layout can invoke.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is scoped to Measurer, so with(measurer) provides the receiver the call
        // needs.
        return with(measurer) { scope.performLayout(measurables) }
    }
}
