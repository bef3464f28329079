/*
 * Measures the constraint layout's children through the Measurer and returns a layout of the size
 * it reports, leaving placement to ConstraintLayoutPlacement. Reading the content tracker and the
 * remeasure flag ties this measurement to content recomposition and to remeasure requests.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Both parameters pass straight to performMeasure, together with the stored constraint set and
     * optimization level.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reads subscribe the measurement to content and remeasure requests
        contentTracker.value
        val layoutSize = measurer.run {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // Its value is unused; the read only registers the dependency, so each toggle by
        // ConstraintLayoutRemeasure reruns this measurement.
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacement(
                measurer,
                measurables
            )
        )
    }
}
