/*
 * Measures a constraint layout's children through a shared Measurer and returns a layout whose
 * placement is delegated to ConditionsPlacement. It reads two states so that changes from the
 * content or from ConditionsRemeasure can cause it to measure again.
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

class ConditionsMeasurePolicy(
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
        // The value is unused; reading it registers this pass against the write in
        // ConditionsContent.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read after measuring, so a flip by ConditionsRemeasure makes this measure run again.
        remeasureRequesterState.value
        // Placement relies on performMeasure having just run on the same measurer with these
        // measurables.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConditionsPlacement(measurer, measurables)
        )
    }
}
