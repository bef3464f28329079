/*
 * Measures and places the ConstraintLayout children by delegating both steps to the Measurer. The
 * measure pass reads contentTracker and remeasureRequesterState, so a write to either one, such as
 * from the content's invoke or ListItemReplyRemeasureAction, schedules another measure. The solved
 * width and height become the layout size.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ListItemReplyMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states makes the measure pass react to their changes
        contentTracker.value
        val measure =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        // This read comes after performMeasure but is still inside the measure scope, so toggling
        // this state forces another pass.
        remeasureRequesterState.value
        val width = measure.width
        val height = measure.height
        return layout(
            width = width,
            height = height
        ) {
            // performLayout places the children using the solution that performMeasure computed
            // earlier in this same pass.
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
