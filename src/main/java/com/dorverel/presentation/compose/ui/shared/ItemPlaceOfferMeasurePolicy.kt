/*
 * Measure policy for a ConstraintLayout. The Measurer solves the inline constraint set against the
 * incoming constraints and children, and the solved size becomes this layout's size. Placement is
 * left to an ItemPlaceOfferLayoutBlock that shares the same Measurer and measurables, so it
 * depends on this measure having run. Reading contentTracker and remeasureRequesterState inside
 * measure ties both states to this pass, so a change to either causes it to run again.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ItemPlaceOfferMeasurePolicy(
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
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        // layoutDirection comes from the MeasureScope, so the same constraint set can resolve
        // start and end edges differently in LTR and RTL.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value

        return layout(size.width, size.height, placementBlock = ItemPlaceOfferLayoutBlock(measurer, measurables))
    }
}
