/*
 * Measures and places the header's children through a ConstraintLayout Measurer. Each pass solves
 * the constraint set for the incoming constraints and then places children at the solved
 * positions. Reading contentTracker and remeasureRequesterState inside measure ties the pass to
 * those states, so writing either one triggers a new measurement.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class WalletHeaderMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
):MeasurePolicy{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read to subscribe this measure pass to content changes.
        contentTracker.value
        // Solves the constraints for these measurables and bounds, and returns the container size
        // the solution needs.
        val size=measurer.performMeasure(
            constraints=constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel=optimizationLevel
        )
        // Read to subscribe this measure pass to remeasure requests.
        remeasureRequesterState.value
        // The solved size becomes this layout's size. Placement relies on positions computed by
        // performMeasure, so performMeasure must run first.
        return layout(size.width,size.height){
            with(measurer) { performLayout(measurables) }
        }
    }

}
