/*
 * Measures and places ConstraintLayout children through a shared Measurer. measure asks the
 * Measurer to solve constraintSet against the incoming constraints, then sizes the layout to the
 * solved width and height. The placement block has the same Measurer position every child. Two
 * snapshot states are read only to subscribe the measure pass, so writing either one triggers a
 * new measurement.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) :
    MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading these states makes the measurement depend on them
        contentTracker.value
        val measureResult = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = this@measure.layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // This state is flipped by ConstraintLayoutRemeasure, and reading it here makes each flip
        // schedule another measure pass.
        remeasureRequesterState.value
        return layout(measureResult.width, measureResult.height) {
            // performLayout places children at the positions solved by performMeasure, so it must
            // run after that call.
            with(measurer) { performLayout(measurables) }
        }
    }
}
