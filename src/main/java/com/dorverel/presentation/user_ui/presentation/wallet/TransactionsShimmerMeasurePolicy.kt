/*
 * Measures and places the children by handing the whole pass to a ConstraintLayout Measurer with a
 * fixed constraint set and optimization level. Reading both MutableState values inside measure
 * ties this pass to them, so a write to either schedules a remeasure.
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

class TransactionsShimmerMeasurePolicy(
    private val contentTracker: MutableState<Unit>, private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl, private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        // Solves the constraint set against the incoming constraints, and the returned size
        // becomes this layout's size.
        val size = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, optimizationLevel
        )
        remeasureRequesterState.value // Request a measure in the future
        return layout(size.width, size.height) {
            // Placement uses the positions that performMeasure has just computed, so it must
            // follow it in the same pass.
            with(measurer) { performLayout(measurables) }
        }
    }
}
