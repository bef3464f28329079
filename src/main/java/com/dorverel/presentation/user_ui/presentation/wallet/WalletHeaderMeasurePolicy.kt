/*
 * Measure policy that hands both sizing and placement to a constraint Measurer, using the given
 * inline constraint set and optimization level. During measurement it reads contentTracker and
 * remeasureRequesterState, so a write to either state reruns measurement. The reported size is
 * exactly what performMeasure returned.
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

internal class WalletHeaderMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that content changes trigger a remeasure
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read so that explicit remeasure requests are observed
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height, placementBlock = {
                with(measurer) { performLayout(measurables) }
            })
    }
}
