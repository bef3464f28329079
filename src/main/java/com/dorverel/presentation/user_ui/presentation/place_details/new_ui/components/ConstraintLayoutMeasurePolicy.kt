/*
 * Measures and places the children of a constraint layout by handing both steps to a Measurer.
 * Measuring solves the constraint set against the incoming constraints, children, layout direction
 * and optimization level, which yields the layout size. Placement then calls performLayout on the
 * same measurer, so performMeasure must run first. Both MutableState values are read only so that
 * the pass depends on them.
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

internal class ConstraintLayoutMeasurePolicy(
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
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        // The width and height of the returned size become this layout's size.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value
        // Children are placed inside this block, after the size is fixed.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
