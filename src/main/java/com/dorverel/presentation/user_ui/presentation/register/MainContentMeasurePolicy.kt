/*
 * Compose measure policy for a ConstraintLayout-based main content. It passes the incoming
 * constraints, layout direction, constraint set and all child measurables to the Measurer, then
 * sizes this layout from the measurer's result. During the placement pass, the same Measurer
 * positions those measurables. The two MutableState values are read inside measure, so a write to
 * either state schedules a new measurement.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class MainContentMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
   private val remeasureRequesterState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // This bare read only registers a dependency on the content tracker state; its value is
        // discarded.
        contentTracker.value
        val layoutDirection: LayoutDirection = layoutDirection
        // The width and height of this result become this layout's own size in the layout call
        // below.
        val measureResult = measurer.performMeasure(constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel)

        // Read so that changes to this state trigger a remeasure
        remeasureRequesterState.value

        // The placement block runs after measurement; this@layout is the placement scope handed to
        // the Measurer along with the same measurables list.
        return layout(measureResult.width, measureResult.height) {
            measurer.performLayout(this@layout, measurables)
        }
    }
}
