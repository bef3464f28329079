/*
 * Measures the ConstraintLayout content through a Measurer, using the inline constraint set and
 * the optimisation level, and reports the resulting size. Placement is handed to
 * OfferHeaderNewConstraintLayoutPlacement with the same measurer and measurables, so children are
 * placed only after performMeasure has computed their positions.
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

internal class OfferHeaderNewConstraintLayoutPolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading these states ties the measurement to their changes.
        contentTracker.value
        // The measured size follows from the incoming constraints, the layout direction, the
        // constraint set and the children.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        remeasureRequesterState.value
        // The layout takes exactly the size that performMeasure computed.
        return layout(size.width, size.height, placementBlock = OfferHeaderNewConstraintLayoutPlacement(measurer, measurables))
    }
}
