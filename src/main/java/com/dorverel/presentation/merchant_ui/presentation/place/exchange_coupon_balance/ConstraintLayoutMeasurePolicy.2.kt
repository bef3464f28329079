package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures the children with the solver against the inline DSL constraint set, then sizes this
 * layout to the solver's result and places the children.
 */
private class ConstraintLayoutMeasurePolicy(
    /**
     * A state that is changed when the composition changes (necessitating a measure).
     */
    private val contentTracker: MutableState<Unit>,

    /**
     * The Compose constraint solver implementation
     */
    private val measurer: Measurer,

    /**
     * The ConstraintSet that the scope created during composition
     */
    private val constraintSet: ConstraintSetForInlineDsl,

    /**
     * The optimization level passed to the solver
     */
    private val optimizationLevel: Int,

    /**
     * A state that is toggled to request a new measure of the ConstraintLayout
     */
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        contentTracker.value // read so that a change triggers a new measure
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
            .let {
                remeasureRequesterState.value // read so that a toggle triggers a new measure
                // The layout takes the solver's width and height, and performLayout runs after
                // performMeasure so it places the children just measured.
                layout(it.width, it.height) {
                    with(measurer) { performLayout(measurables) }
                }
            }
    }
}
