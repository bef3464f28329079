/*
 * Measures constraint layout children by passing the constraints, layout direction, constraint set
 * and optimization level to the Measurer. It then reports the returned size and places the
 * children through that same Measurer.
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

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    // 定义ConstraintSet对象，用于存储约束关系
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    /**
     * Both state reads discard their value. They are here only so that a write to contentTracker,
     * or a toggle of remeasureRequesterState, makes Compose run this measure again.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 监听内容变化
        contentTracker.value

        // 执行测量操作
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // 监听重新测量请求器的状态
        remeasureRequesterState.value

        // 在测量和布局过程中设置布局
        return layout(size.width, size.height) {
            // performLayout gets only the measurables, so placement depends on what performMeasure
            // left in this measurer and must follow it.
            with(measurer) { performLayout(measurables) }
        }
    }
}
