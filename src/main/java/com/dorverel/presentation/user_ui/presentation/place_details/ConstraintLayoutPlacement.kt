/*
 * Turns a Measurer and the measured children into a placement lambda that positions those children
 * when the layout places them.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacement(
        private val measurer: Measurer,
        private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so
        // with(measurer) brings it into scope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
