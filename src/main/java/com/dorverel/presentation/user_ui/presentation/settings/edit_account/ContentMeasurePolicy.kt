/*
 * Measures and places ConstraintLayout children. During measure, the Measurer computes a size from
 * the incoming constraints, the inline constraint set and the optimization level, and the layout
 * is sized to that result. The Measurer then places the measurables.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ContentMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Int>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that changes to the tracked state trigger a remeasure
        contentTracker.value

        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Like contentTracker, this state is read during measure. A write to the remeasure
        // requester therefore schedules a new measure pass even when the incoming constraints and
        // measurables are unchanged.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
