/*
 * Measures the header's ConstraintLayout by passing every child and the incoming constraints to
 * the shared Measurer. It then lays out at the returned size and places the children through
 * LogHeaderPlacementBlock. Reading contentTracker and remeasureRequesterState inside measure
 * subscribes this pass to both states. As a result, a content recomposition or a remeasure request
 * triggers measurement again.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class LogHeaderConstraintMeasurePolicy(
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
        // Read only to subscribe; the value itself is discarded.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = this.layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Subscribes to the flag that LogHeaderRemeasureRequest flips.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = LogHeaderPlacementBlock(
                measurer = this@LogHeaderConstraintMeasurePolicy.measurer,
                measurables = measurables
            )
        )
    }
}
