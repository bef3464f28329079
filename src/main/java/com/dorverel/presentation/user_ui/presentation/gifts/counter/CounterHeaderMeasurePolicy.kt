/*
 * Measures and places the counter header's children by passing them to a constraint layout
 * Measurer along with the inline constraint set. It reads two states while measuring, so Compose
 * measures again when either one changes. The content tracker changes each time the content
 * recomposes, and the remeasure requester state lets other code ask for a new measure.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class CounterHeaderMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // read so that recomposition of the content triggers remeasurement
        // Solves the constraints against the incoming bounds and layout direction and returns the
        // overall size used for the layout.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet as ConstraintSet,
            measurables,
            optimizationLevel
        )
        // read so that changes of this state trigger remeasurement
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            // Places each child at the spot worked out by the performMeasure call above, so it
            // depends on that call having run first in this pass.
            with(measurer) { performLayout(measurables) }
        }
    }
}
