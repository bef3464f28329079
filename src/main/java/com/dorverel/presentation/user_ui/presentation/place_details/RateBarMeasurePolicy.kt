/*
 * Measure policy that has the constraint layout measurer solve the constraint set against the
 * incoming constraints, then places the children at their solved positions. It reads both the
 * content tracker and the remeasure flag, so a write to either one triggers another measure pass.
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

private class RateBarMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer, private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int, private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read to subscribe measuring to content changes
        contentTracker.value
        // The solved size becomes this layout's width and height. performLayout then places the
        // same measurables that were just measured.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read to subscribe measuring to remeasure requests
        remeasureRequesterState.value

        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
