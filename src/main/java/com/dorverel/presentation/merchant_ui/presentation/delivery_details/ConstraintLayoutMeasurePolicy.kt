/*
 * Measures and places ConstraintLayout children by delegating to a Measurer with the given
 * constraint set and optimization level. Reading the content tracker and the remeasure requester
 * state inside measure subscribes this pass to both. As a result, writes from the content
 * composable or a remeasure request invalidate measurement.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Call read on the tracker to trigger recomposition when invalidated.
        contentTracker.value

        // The measurer solves the constraint set against the measurables within the incoming
        // constraints and returns the overall size used for this layout.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )

        // Read remeasure requester state to trigger remeasurement when requested.
        remeasureRequesterState.value

        return layout(size.width, size.height) {
            // Children are placed only inside the placement block, after the measurer has sized
            // them in this same pass.
            with(measurer) { performLayout(measurables) }
        }
    }
}
