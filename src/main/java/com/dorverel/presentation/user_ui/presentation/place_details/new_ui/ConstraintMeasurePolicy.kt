/*
 * Measures and places the constrained children through a Measurer, using the inline constraint set
 * and the optimization level it is given. The content tracker and the remeasure flag are read
 * inside measure, so writes from ConstraintLayoutBody or RemeasureAction lead to a new
 * measurement.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read the states so that changes to them trigger a remeasure
        contentTracker.value
        // The Measurer works out the container size from the incoming constraints and the layout
        // direction. Its width and height then size the layout below, and PerformLayoutAction
        // places the children.
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            list,
            optimizationLevel
        )
        remeasureRequesterState.value
        return layout(measureResult.width, measureResult.height) {
            PerformLayoutAction(
                measurer,
                list
            ).invoke(this)
        }
    }

}
