/*
 * Measures a constraint layout by passing the incoming constraints, the layout direction and the
 * children to a Measurer, then reports the size the Measurer computes. Placing the children is
 * left to MeasurePlacement, which asks that same Measurer to lay them out. Two MutableStates are
 * read only for their change notifications, so a change to either one reruns this measurement.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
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
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        // The returned placement block runs after measure returns. By then the Measurer has
        // already measured these children when MeasurePlacement lays them out.
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = this.layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // A write to this flag, such as the toggle in RemeasureRequest, invalidates this
        // measurement even when the constraints and children have not changed.
        remeasureRequesterState.value
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = MeasurePlacement(measurer, measurables)
        )
    }
}
