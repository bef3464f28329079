/*
 * Measure policy that hands sizing and placement of the children to a ConstraintLayout Measurer,
 * using the given constraint set and optimization level. Because measure reads contentTracker and
 * remeasureRequesterState, a change to either state re-runs this pass. performMeasure returns the
 * size, and performLayout then places the measurables within it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class PlaceDetailsConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = run {
        // The value is read and discarded; the read alone registers the content-tracking state as
        // a dependency of this measure pass.
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // Same for the toggle that RemeasureAction flips, so each flip forces this pass to run
        // again.
        remeasureRequesterState.value
        layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
