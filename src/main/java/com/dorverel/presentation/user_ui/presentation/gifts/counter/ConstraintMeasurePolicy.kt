/*
 * Measures the layout's children with a Measurer against the inline-DSL constraint set, then hands
 * placement to ConstraintPlacement. Reading contentTracker and remeasureRequesterState inside
 * measure registers both as dependencies. As a result, the write in ConstraintContentLambda and
 * the toggle in ConstraintRemeasure each force a new measure.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // This bare read is what subscribes measure to content changes; removing it would stop
        // recomposition from triggering a remeasure.
        contentTracker.value
        measurer.run {
            // performMeasure resolves the constraint set against the incoming constraints and
            // layoutDirection at the given optimizationLevel, and returns the layout's width and
            // height.
            val (width, height) = performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            remeasureRequesterState.value // So that it remeasures next time
            // Placement uses the same measurer, which holds the results of this measure pass.
            return layout(width, height, placementBlock = ConstraintPlacement(measurer, measurables))
        }
    }
}
