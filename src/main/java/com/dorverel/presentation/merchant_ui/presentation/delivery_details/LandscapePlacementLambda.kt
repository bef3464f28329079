/*
 * Places the children at the positions the measurer computed in the preceding measure pass, so it
 * must run after performMeasure on the same measurer and list.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LandscapePlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
