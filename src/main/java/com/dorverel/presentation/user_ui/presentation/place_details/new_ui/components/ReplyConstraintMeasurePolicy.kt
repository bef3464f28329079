/*
 * Measures and places the reply layout's children through a ConstraintLayout Measurer, using the
 * given inline constraint set and optimization level. Reading contentTracker and
 * remeasureRequesterState inside measure makes the pass run again when the content recomposes or
 * when ReplyRemeasureRequest flips its flag.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ReplyConstraintMeasurePolicy(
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
        // State reads subscribe this measurement to content and remeasure changes.
        @Suppress("UNUSED_EXPRESSION")
        (contentTracker.value)
        // Solves the constraint set against the incoming constraints and layout direction; the
        // result supplies the width and height passed to layout.
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        ).let {
            @Suppress("UNUSED_EXPRESSION")
            remeasureRequesterState.value
            layout(it.width, it.height) {
                // Placement relies on positions computed by performMeasure just above, so it must
                // follow that call.
                with(measurer) { performLayout(measurables) }
            }
        }
    }
}
