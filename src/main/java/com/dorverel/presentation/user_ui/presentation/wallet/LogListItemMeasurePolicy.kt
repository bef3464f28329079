/*
 * Measures the row's children with the ConstraintLayout Measurer and returns a layout of the
 * computed size, handing placement to LogListItemPlacementBlock. Because the content tracker and
 * the remeasure flag are both read during measure, a change to either state makes this measure run
 * again.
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

class LogListItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints):
            MeasureResult {
        // This bare read subscribes the measure pass to the writes made each time
        // LogListItemConstraintLayoutContent composes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // LogListItemRemeasureRequest flips this flag, so reading it here lets that request
        // invalidate the measure.
        remeasureRequesterState.value // registering for request
        return layout(size.width, size.height, placementBlock =
            LogListItemPlacementBlock(
                measurer,
                measurables
            )
        )
    }
}
