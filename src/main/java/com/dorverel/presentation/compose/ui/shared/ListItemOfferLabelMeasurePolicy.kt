/*
 * Measures and places the offer label's children through a constraint-layout Measurer. measure
 * first asks performMeasure for a size from the incoming constraints, layout direction, constraint
 * set and optimization level. It then reports that size and lets performLayout place the same
 * measurables.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ListItemOfferLabelMeasurePolicy(private val contentTracker: MutableState<Unit>, private val measurer: Measurer, private val constraintSet: ConstraintSetForInlineDsl, private val optimizationLevel: Int, private val remeasureRequesterState: MutableState<Unit>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading this state inside measure ties the pass to it, so a write to contentTracker
        // triggers a new measure; the value itself is unused.
        this@ListItemOfferLabelMeasurePolicy.contentTracker.value
        val size = this@ListItemOfferLabelMeasurePolicy.measurer.performMeasure(constraints, this.layoutDirection, this@ListItemOfferLabelMeasurePolicy.constraintSet, measurables, this@ListItemOfferLabelMeasurePolicy.optimizationLevel)
        // Read for the same reason, so a write to remeasureRequesterState also forces measure to
        // run again.
        this@ListItemOfferLabelMeasurePolicy.remeasureRequesterState.value
        return this.layout(size.width, size.height) { with(this@ListItemOfferLabelMeasurePolicy.measurer) { performLayout(measurables) } };
    }
}
