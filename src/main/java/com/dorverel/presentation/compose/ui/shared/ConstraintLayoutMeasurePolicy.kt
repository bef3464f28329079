// Measurer and ConstraintSetForInlineDsl are internal to constraintlayout-compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures the children through the shared Measurer and hands placement to
 * ConstraintLayoutPlacement.
 */
class ConstraintLayoutMeasurePolicy(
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
        // Reading the value subscribes this measure pass to the tracker, so a write in
        // ConstraintLayoutContent.invoke can trigger remeasurement.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read subscribes the measure pass to the flag that ConstraintLayoutRemeasure
        // toggles.
        remeasureRequesterState.value
        val (width, height) = layoutSize
        // The placement block uses the same measurer and measurables that performMeasure has just
        // processed.
        return layout(
            width = width,
            height = height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables)
        )
    }
}
