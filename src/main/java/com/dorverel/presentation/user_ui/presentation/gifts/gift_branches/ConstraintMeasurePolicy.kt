/*
 * Measures and places ConstraintLayout children. Each measure pass hands the incoming constraints,
 * layout direction, constraint set and optimization level to the Measurer and reports the size it
 * returns. Placement is deferred to PerformLayoutBlock, which asks the same Measurer to lay out
 * the same measurables. Reading both MutableState values inside measure ties this pass to them, so
 * a write to either one, such as the flip done by RemeasureToggle, brings on a new measurement.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // State reads only register this measurement as a dependent of the state
        @Suppress("UNUSED_EXPRESSION")
        contentTracker.value
        // The container size the Measurer solves becomes this layout's own width and height, so
        // the parent sees the solved dimensions rather than the raw constraints.
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        @Suppress("UNUSED_EXPRESSION")
        remeasureRequester.value
        // The placement block runs later, during placement, and reuses the same Measurer that
        // solved the measurables above.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = PerformLayoutBlock(measurer, measurables)
        )
    }
}
