/*
 * Measures a ConstraintLayout container by passing the incoming constraints, the layout direction,
 * the constraint set, the children and the optimization level to the shared Measurer. It reports
 * the returned size and leaves placement to MeasurePlacementAction. Reading both MutableState
 * values inside measure subscribes this pass to them, so a later write to either triggers a fresh
 * measurement.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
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
        contentTracker.value
        // performMeasure returns the container size for these constraints, and the same Measurer
        // keeps the child results that the placement block later uses.
        val performMeasure: IntSize = measurer.performMeasure(
            constraints, layoutDirection,
            constraintSet, measurables, optimizationLevel
        )
        remeasureRequesterState.value
        return layout(
            performMeasure.width,
            performMeasure.height,
            placementBlock = MeasurePlacementAction(measurer, measurables)
        )
    }
}
