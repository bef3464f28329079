package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy that measures and places the children through the shared Measurer using the given
 * constraint set and optimization level.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is read only to subscribe this measure pass to it; the content writes it on
        // every composition, so recomposing the content forces a remeasure.
        @Suppress("UNUSED_EXPRESSION", "ReplaceCallWithBinaryOperator") contentTracker.value

        val placeable =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )

        // Read only to subscribe to it; flipping it forces another measure pass.
        @Suppress("UNUSED_EXPRESSION", "ReplaceGetOrSet") remeasureRequester.value
        return layout(placeable.width, placeable.height) {
            measurer.placeChildren(measurables)
        }
    }
}
