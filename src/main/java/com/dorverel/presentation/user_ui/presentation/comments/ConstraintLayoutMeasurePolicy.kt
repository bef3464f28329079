package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * A custom `MeasurePolicy` that uses a `Measurer` to measure and layout children
 * according to the provided `ConstraintSetForInlineDsl`.
 *
 * @property contentTracker A mutable state to trigger recomposition.
 * @property measurer The `Measurer` used for measurement.
 * @property constraintSet The set of constraints to apply.
 * @property optimizationLevel The optimization level for measurement.
 * @property remeasureRequesterState A mutable state to trigger remeasurement.
 */
private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Measures with the constraint set, then sizes the layout to the measurer's result and places
     * children within it.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the state inside measure makes Compose rerun this measure whenever
        // contentTracker changes.
        contentTracker.value // Assign read for recomposition

        val layoutSize: IntSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )

        // Reading this state lets RemeasureAction force a new measure pass by flipping the value.
        remeasureRequesterState.value // Assign read for remeasurement

        // The layout size comes from the measurer, not from the incoming constraints.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this@layout, measurables)
        }
    }
}
