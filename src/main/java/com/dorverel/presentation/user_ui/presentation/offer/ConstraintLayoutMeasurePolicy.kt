/*
 * Measures and places ConstraintLayout children for an inline constraint set by delegating to a
 * shared Measurer. The MutableState reads make Compose re-run this pass when other code writes
 * those states, such as RemeasureAction flipping the boolean.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read to subscribe this measure pass to content changes
        contentTracker.value
        val size = with(measurer) {
            performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        }
        // Read to subscribe this measure pass to remeasure requests
        remeasureRequesterState.value
        // The size comes from performMeasure, and the placement block then calls performLayout on
        // the same Measurer and measurables, so placement depends on that measure having run
        // first.
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
