/*
 * Builds the measure policy for the comments header. Each pass reads the content tracker, then
 * hands constraints, layout direction, the constraint set and the children to the measurer. It
 * then reads the remeasure flag, sizes the layout to the measurer's result and lets the measurer
 * place the children. The two states read here are written by
 * CommentsHeaderConstraintLayoutContent and CommentsHeaderRemeasureAction.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

fun CommentsHeaderMeasurePolicy(
    contentTracker: MutableState<Unit>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Boolean>,
): MeasurePolicy {
    return object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints,
        ): MeasureResult {
            // Reading the state subscribes measurement to content changes
            contentTracker.value
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            ).let {
                // Reading the state subscribes measurement to remeasure requests
                remeasureRequesterState.value
                // Width and height come from the measurer's result. Placement reuses the same
                // measurables, so performLayout runs after performMeasure within this pass.
                return this.layout(it.width, it.height) {
                    with(measurer) { performLayout(measurables) }
                }
            }
        }
    }
}
