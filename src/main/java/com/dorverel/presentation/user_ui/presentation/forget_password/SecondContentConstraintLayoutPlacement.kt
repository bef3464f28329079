/*
 * Serves as the placement step of a ConstraintLayout measure policy. Invoked in a placement scope,
 * it has the Measurer place the given measurables at the positions it solved during the earlier
 * measure pass.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class SecondContentConstraintLayoutPlacement(
    private val measurer: Measurer, private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
