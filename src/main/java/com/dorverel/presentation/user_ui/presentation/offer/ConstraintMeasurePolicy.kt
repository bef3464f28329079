/*
 * Measures and places ConstraintLayout children by handing both passes to a shared Measurer, with
 * a fixed inline-DSL constraint set and optimization level. The two MutableState values are read
 * inside measure. That subscribes this measurement to them, so writing either one, as
 * RecomposeToggle does, makes Compose measure again.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val layoutSizeRet: IntSize
        contentTracker.value  //track compose changes.
        // performMeasure measures the children in the current layout direction and returns the
        // container size that is passed to layout below.
        layoutSizeRet = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // read so that a remeasure request invalidates this measurement.
        remeasureRequesterState.value
        return layout(layoutSizeRet.width, layoutSizeRet.height) {
            // Placement reuses what this same measurer recorded in performMeasure, so it depends
            // on that measure call having run first in this pass.
            with(measurer) { performLayout(measurables) }
        }
    }
}
