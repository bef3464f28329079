/*
 * Hands measuring and placing to a Measurer, using an inline-DSL constraint set and an
 * optimization level. The two MutableState values are read inside measure so that Compose measures
 * again whenever either one changes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class EmployeeListItemCommentMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
): MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is read but not used; the read alone subscribes this measure pass to content
        // changes, so a new value triggers a remeasure.
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection=layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // This is the same read-only subscription for the flag that the remeasure action toggles.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
