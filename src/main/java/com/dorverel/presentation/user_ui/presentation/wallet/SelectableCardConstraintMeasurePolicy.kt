/*
 * Measures and places the children of the selectable card through a ConstraintLayout Measurer. The
 * Measurer first solves the constraint set for the incoming constraints, and the layout takes the
 * resulting size. The placement block then positions each child. Reading the tracker and the
 * remeasure flag ties this measure pass to both states.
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

class SelectableCardConstraintMeasurePolicy(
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
        // Read so that content changes trigger a new measure.
        contentTracker.value
        // Solves the constraint set for all measurables and returns the container size used below.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read after measuring, so a toggle from SelectableCardRemeasureRequest forces the measure
        // to run again.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            with(measurer) {
                // Places children at the positions worked out by the last performMeasure, so it
                // must follow that call.
                performLayout(measurables)
            }
        }
    }
}
