/*
 * Measures a ConstraintLayout's children by delegating to a Measurer with a fixed constraint set,
 * then lays out at the size it reports. The same measurer and children go to
 * HeaderPlacementLayout, so placement uses this measure's results. Reading the two MutableState
 * values registers them with Compose, so writing either one reruns measure.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class HeaderMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // Read so that content changes are observed by this measure pass
        // Sizes every child against the incoming constraints and layout direction, and the
        // result's width and height become this layout's size.
        val measurerResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        remeasureRequesterState.value // Read so that toggling this state triggers a remeasure
        return layout(
            measurerResult.width,
            measurerResult.height,
            placementBlock = HeaderPlacementLayout(measurer, measurables)
        )
    }
}
