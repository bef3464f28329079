/*
 * Measures and places a constraint layout's children through a shared Measurer. Measure reads the
 * content tracker state and asks the measurer to solve the constraint set against the incoming
 * constraints and children. It then reads the remeasure flag and reports the solved size.
 * Placement goes to PerformLayoutAction, which uses what this same measure pass stored in the
 * measurer, so measure must run before placement.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(

    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,):

    MeasurePolicy{

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        // Reading the state makes this measure pass observe content changes.
        contentTracker.value

        // The solved width and height become this layout's own size.
        val layoutSize =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)

        // Reading the state lets a remeasure request trigger a new measure pass.
        remeasureRequesterState.value

        return layout(layoutSize.width, layoutSize.height) {

            // Runs inside the placement block, after performMeasure, so the child positions come
            // from the solution just computed.
            PerformLayoutAction(measurer, measurables).invoke(this)
        }
    }

}
