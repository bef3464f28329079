/*
 * Wraps a finish callback as a Function0 that forwards each call unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

internal class FinishClickHandler(
    private val onFinishClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onFinishClick()
}
