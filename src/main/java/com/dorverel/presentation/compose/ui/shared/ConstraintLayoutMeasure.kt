/*
 * Measure policy for the row: it reads two states so that Compose runs measurement again when
 * either changes, asks the Measurer to solve the constraint set for the incoming constraints, and
 * reports the solved size, handing placement to PlaceMeasurables.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasure(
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
        // The value is discarded, because ConstraintLayoutContent writes this state on each
        // composition.
        contentTracker.value
        // this will cause to invoke this block when the state is modified
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read is also discarded and kept only for its subscription, since RemeasureRequest
        // flips this state to make this block run again.
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = PlaceMeasurables(measurer, measurables))
    }
}
