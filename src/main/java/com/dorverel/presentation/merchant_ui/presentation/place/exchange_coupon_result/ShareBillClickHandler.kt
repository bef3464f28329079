/*
 * Wraps a share bill callback as a Function0 that forwards each call unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

internal class ShareBillClickHandler(
    private val onShareBillClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onShareBillClick()
}
