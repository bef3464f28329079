/*
 * Measures and places the header's children with a constraint-layout Measurer. measure reads
 * contentTracker, has the measurer solve constraintSet against the incoming constraints and layout
 * direction, and then reads remeasureRequesterState. Reading both states subscribes this policy to
 * them, so a write to either one triggers a remeasure.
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

internal class OfferHeaderMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the states makes measurement depend on them
        contentTracker.value
        val ref =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )
        remeasureRequesterState.value
        // The layout takes its width and height from the size solved by performMeasure, and
        // performLayout places the measurables using the results the measurer kept from that call.
        return layout(ref.width, ref.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
