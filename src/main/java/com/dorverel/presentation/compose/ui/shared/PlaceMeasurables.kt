/*
 * A placement block that calls the Measurer's performLayout as an extension on the PlacementScope,
 * placing the same measurables list that the measure pass solved.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

class PlaceMeasurables(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(this.measurer) { scope.performLayout(measurables) }
    }
}
