/*
 * Measure policy for the redeem-code constraint layout. It hands the incoming constraints, the
 * layout direction, the constraint set and the optimization level to the shared measurer. It then
 * reports the measured size together with a placement block that lays out the same measurables.
 * Reading the two state values inside measure means writes from the content and from the remeasure
 * request cause measurement to run again.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class RedeemCodeConstraintLayoutPolicy(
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
        contentTracker.value
        val measurePassResult =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        // Read after measuring; the value itself is ignored, and only the subscription matters.
        remeasureRequesterState.value
        return layout(measurePassResult.width, measurePassResult.height, placementBlock = RedeemCodeConstraintLayoutPlacement(
            measurer,
            measurables
        ))
    }

}
