package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * CashBackMeasurePolicy is a MeasurePolicy implementation designed to measure and layout CashBack UI components within a ConstraintLayout.
 *
 * @param contentTracker A mutable state read before measuring so content changes trigger remeasurement.
 * @param measuringHelper A Measurer instance used for measuring and positioning measurable components.
 * @param definitionApi A ConstraintSetForInlineDsl for defining the layout constraints.
 * @param optimizationLevel The optimization level passed to the measurer.
 * @param remeasureRequesterState A mutable state read after measuring so remeasure requests are observed.
 */
internal class CashBackMeasurePolicy(private val contentTracker: MutableState<Any?>,private val measuringHelper: Measurer,private val definitionApi: ConstraintSetForInlineDsl,private val optimizationLevel: Int,private val remeasureRequesterState: MutableState<Any?>):MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The value is unused; reading state inside measure subscribes this pass, so a change to
        // contentTracker re-runs measurement.
        contentTracker.value
        val placeable = measuringHelper.performMeasure(constraints, layoutDirection, definitionApi, measurables, optimizationLevel)
        // Also read only to subscribe, after measuring, so writing this state forces another
        // measure pass.
        remeasureRequesterState.value
        // The layout takes the measured width and height; children are placed later, in this
        // block.
        return layout(placeable.width, placeable.height){
            measuringHelper.performLayout(this@layout, measurables)
        }
    }

}
