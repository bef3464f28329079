/*
 * Measures a ConstraintLayout's children with a Measurer and places them through
 * LandscapePlacementBlock. The measurer solves constraintSet against the incoming Constraints and
 * layout direction. The size it returns becomes this layout's size. Because measure reads
 * contentTracker and remeasureRequesterState, any write to either state makes Compose run
 * measurement again.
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

/**
 * MeasurePolicy لتخطيط ConstraintLayout داخل LandscapeScreenUi.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
class ExchangeCouponBalanceLandscapeMeasurePolicy(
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
        // قراءة الحالة فقط لتسجيل الاعتماد عليها وإعادة القياس عند تغيرها
        contentTracker.value
        // The placement block receives this same measurer and the same measurables, so placement
        // depends on this call having run first in the pass.
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read only to subscribe. Flipping this flag, from true to false or back, invalidates the
        // measurement and starts a new pass.
        remeasureRequesterState.value
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = LandscapePlacementBlock(measurer, measurables)
        )
    }
}
