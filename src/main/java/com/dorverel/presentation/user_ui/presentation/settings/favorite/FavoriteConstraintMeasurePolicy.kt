/*
 * Delegates the layout to a Measurer in two steps. performMeasure resolves the overall size from
 * the constraints, the layout direction, the constraint set, the children and the optimization
 * level. performLayout then places those same measurables inside a layout of that width and
 * height. The two state reads around the measurement subscribe this pass to content recomposition
 * and to remeasure requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class FavoriteConstraintMeasurePolicy(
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
        // Reading the state makes this measurement rerun whenever the content recomposes
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // Reading the state lets a remeasure be requested by toggling it
        remeasureRequesterState.value
        // Placement has to run after performMeasure, because it places the children at the
        // positions that performMeasure resolved.
        return layout(
            size.width,
            size.height
        ) { with(measurer) { performLayout(measurables) } }
    }
}
