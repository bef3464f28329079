/*
 * A MeasurePolicy that hands all measuring and placing of the layout's children to a Measurer,
 * using a fixed constraint set and optimization level. measure reads two MutableStates only so
 * that writes to them invalidate measurement. One of them, contentTracker, is also written by
 * ListItemDishSizeSubItemContent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ListItemDishSizeSubItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {


    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is unused; the read subscribes measurement to the content's writes.
        contentTracker.value
        // Measure the children against the constraint set
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )

        // Also read only to subscribe, so a write here requests a remeasure.
        remeasureRequesterState.value

        // The layout takes exactly the size the Measurer computed.
        return layout(size.width, size.height) {
            // Placement uses the results of performMeasure above, so it must come after that call.
            with(measurer) { performLayout(measurables) }
        }
    }


}
