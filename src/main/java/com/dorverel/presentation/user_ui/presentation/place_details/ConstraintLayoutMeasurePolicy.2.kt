package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val contentTracker:MutableState<Unit>,
    private val measurer:Measurer,
    private val constraintSet:ConstraintSetForInlineDsl
    , private val optimizationLevel:Int,
    private val remeasureRequesterState:MutableState<Unit>
):
    MeasurePolicy {

    /**
     * Measures every child against the constraint set, then sizes this layout to the measured
     * root.
     */
    override fun MeasureScope.measure(
        measuables:List<Measurable>,
        constraints:Constraints
    ):MeasureResult {


        // Read the content tracker so this policy re-measures when the content recomposes.
        contentTracker.value
        // The root's size is computed here and reused below for the layout bounds.
        val root = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measuables,
            optimizationLevel
        )


        // We add a read to this state so this lambda is reexecuted whenever it changes,
        // this will cause a remeasure/relayout of this layout.
        remeasureRequesterState.value
        val width = root.width
        val height = root.height

        // Placement happens in the layout block, after this layout's size is fixed; performLayout
        // positions each measurable.
        return layout(width, height) {
            root.apply {
                measurer.performLayout(this@layout, measuables)
            }
        }
    }
}
