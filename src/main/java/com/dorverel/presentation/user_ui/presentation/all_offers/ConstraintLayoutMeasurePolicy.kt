package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The measure policy for ConstraintLayout.
 */
class ConstraintLayoutMeasurePolicy(  private val contentTracker: MutableState<*>,
                                      private val measurer: Measurer,
                                      private val constraintSet: ConstraintSetForInlineDsl,
                                      private val optimizationLevel: Int,
                                      private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Measure the Compose Layout node
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // We read the content tracker, so when the content changes we recompute layout.
        contentTracker.value

        // Measure the children against the constraint set.
        val measureResult =
            measurer.performMeasure(
                constraints, layoutDirection,
                constraintSet, measurables, optimizationLevel
            )

        // Read the remeasure request state, so everytime a request triggers a remeasure/relayout.
        remeasureRequesterState.value

        // Size comes from the solver result of performMeasure above, not from the incoming
        // constraints directly. Placement is deferred to a separate block that receives this same
        // measurables list, so positions computed during measure are applied to exactly the
        // children just measured. Both state reads above happen in this measure pass, so a change
        // to either invalidates it.
        return layout(
            measureResult.width, measureResult.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables)
        )
    }
}
