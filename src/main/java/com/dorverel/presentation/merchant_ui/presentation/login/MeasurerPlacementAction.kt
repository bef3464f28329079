/*
 * Turns a Measurer and its measurables into a placement block, which a layout's placement step
 * runs to position the children.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class MeasurerPlacementAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is called on placementScope inside with(measurer), so it needs the
        // Measurer as its receiver.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
