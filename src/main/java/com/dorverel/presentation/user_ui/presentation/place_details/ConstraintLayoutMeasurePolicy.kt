/*
 * Measures and places the children of a Compose ConstraintLayout by handing the work to a
 * Measurer. During measurement it reads two state objects so Compose tracks them. It then asks the
 * measurer for the layout size under the incoming constraints, layout direction, constraint set
 * and optimization level. Finally it reports that size and places the children inside the layout
 * block.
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

// MeasurePolicy for the ListItemBranches ConstraintLayout composable
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // State reads make measurement depend on these values
        contentTracker.value
        val layoutSize = with(measurer) {
            performMeasure(
                constraints, layoutDirection, constraintSet, measurables, optimizationLevel
            )
        }
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {

            with(measurer) {
                // Placement reuses the positions the measurer solved, so it must run after
                // performMeasure on the same measurables list.
                this.performLayout(measurables)
            }
        }
    }
}
