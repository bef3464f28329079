/*
 * Measures a constraint layout's children through the shared measurer and the given constraint
 * set, sizes the layout to the result, and hands placement to ConstraintLayoutPlacement. Reading
 * the two states inside measure ties the pass to content changes and to remeasure requests.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import androidx.compose.ui.unit.Constraints

class ConstraintLayoutMeasurePolicy(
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
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        // The measurer solves the constraint set against the incoming constraints and the layout
        // direction; the same measurer later places the children during the placement pass.
        val layoutSize =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height, placementBlock = ConstraintLayoutPlacement(measurer,measurables))
    }
}
