/*
 * Measures and places a constraint layout's children by passing the incoming constraints, layout
 * direction and constraint set to the Measurer, then sizing the layout to the size it returns. Two
 * snapshot states are read around the measure call, so a write to either one invalidates this
 * measurement.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintMeasurePolicy(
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
        // Read so that content changes trigger a remeasure.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, optimizationLevel
            )
        // Read so that remeasure requests trigger a remeasure.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            // Placement reuses the positions that performMeasure computed, so it must follow that
            // call on the same measurables.
            with(measurer) { performLayout(measurables) }
        }
    }
}
