/*
 * Measure policy that runs the ConstraintLayout solver through a shared Measurer, sizes the layout
 * to the solver's result and places the children with that same Measurer. Its two state reads make
 * the layout measure again whenever the content tracker or the remeasure requester changes.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is read only for its side effect: a state read inside measure subscribes this
        // layout, so a write from the content triggers a remeasure.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        // The same subscription applies here, so each toggle made by RemeasureAction runs measure
        // again.
        remeasureRequesterState.value
        return layout(size.width, size.height) { with(measurer) { performLayout(measurables) } }
    }
}
