package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states subscribes this measurement to their changes
        @Suppress("UNUSED_EXPRESSION")
        contentTracker.value
        // Measures under the incoming constraints and layout direction; the returned size becomes
        // this layout's size.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Reading this flag subscribes the measurement, so RemeasureRequester toggling it triggers
        // another pass.
        @Suppress("UNUSED_EXPRESSION")
        remeasureRequesterState.value
        // Placement reuses this measurer and the same measurables list through MeasurerPlacement.
        return this.layout(layoutSize.width, layoutSize.height, placementBlock = MeasurerPlacement(measurer, measurables))
    }
}
