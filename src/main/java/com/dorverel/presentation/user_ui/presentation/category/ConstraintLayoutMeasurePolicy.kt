/*
 * Measures and places the layout's children through a Measurer, solving the inline-DSL constraint
 * set at the given optimization level. It reads contentTracker and remeasureRequesterState while
 * measuring, so a write to either, from the content composables or from RemeasureAction, makes
 * Compose measure again.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        //Read the contentTracker so that we will automatically remeasure when it changes
        contentTracker.value
        // Solves the constraints for the measurables and returns the container size. This must
        // come before performLayout, which places the children from these results.
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }

        //Read the remeasureRequesterState so that we will remeasure when it changes
        remeasureRequesterState.value

        // The layout takes the solved width and height, and the children are placed inside that
        // placement block.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
