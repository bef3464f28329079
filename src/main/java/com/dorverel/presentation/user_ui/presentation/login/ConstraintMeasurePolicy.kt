/*
 * Measure policy that hands measurement and placement to the Measurer, using the given constraint
 * set and optimization level. It reads contentTracker and remeasureRequesterState inside measure,
 * so a change to either state causes another measure pass. performMeasure must run first, and its
 * size sets the layout. performLayout then places the measurables using that measurement.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // To read the state that the content has updated
        val size = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, optimizationLevel
        )
        remeasureRequesterState.value // To read the state that requires the recalculation
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
