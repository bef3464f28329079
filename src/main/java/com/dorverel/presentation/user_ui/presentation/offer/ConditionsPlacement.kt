/*
 * Places the children by passing the measurables from the measure pass to measurer.performLayout,
 * so it must run after performMeasure on the same Measurer.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConditionsPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(receiver: Placeable.PlacementScope) {
        with(measurer) {
            receiver.performLayout(measurables)
        }
    }
}
