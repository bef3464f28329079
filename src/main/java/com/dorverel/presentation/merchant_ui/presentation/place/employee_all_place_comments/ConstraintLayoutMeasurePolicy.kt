/*
 * Builds a Compose measure policy that hands the measuring and placing of its children to a
 * ConstraintLayout Measurer, and sizes the layout to the width and height that the Measurer
 * returns.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal fun ConstraintLayoutMeasurePolicy(
    contentTracker: MutableState<Int>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Boolean>
) = MeasurePolicy { measurables, constraints ->
    contentTracker.value
    // Reading contentTracker just above subscribes this measure block to that state, so changing
    // it runs the measure again; the Measurer then solves the constraint set against the incoming
    // constraints and layout direction.
    val (width, height) = measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        optimizationLevel
    )
    // This value is read only so that flipping it, as RemeasureRequester does, invalidates this
    // measure pass and runs it again.
    remeasureRequesterState.value
    layout(width, height) {
        // Placement relies on the sizes that performMeasure computed above, so it has to come
        // after that call.
        with(measurer) { performLayout(measurables) }
    }
}
