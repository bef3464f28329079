/*
 * Measure policy for the landscape invoice constraint layout. It reads the content tracker, asks
 * the Measurer to solve the inline constraint set against the incoming constraints and layout
 * direction, then reads the remeasure flag. The solved size becomes the layout size, and placement
 * is done by EnterInvoiceLandscapePlacement.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class EnterInvoiceLandscapeMeasurePolicy(
    val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states makes this measurement observe them
        contentTracker.value
        // The Measurer returns the solved container size, which is used unchanged as the layout's
        // width and height.
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read after solving so that a flip by EnterInvoiceLandscapeRemeasure requests a new
        // measurement; the value itself is not used.
        remeasureRequesterState.value
        val width = layoutSize.width
        val height = layoutSize.height
        return layout(
            width = width,
            height = height,
            placementBlock = EnterInvoiceLandscapePlacement(
                measurer = measurer,
                measurables = measurables
            )
        )
    }
}
