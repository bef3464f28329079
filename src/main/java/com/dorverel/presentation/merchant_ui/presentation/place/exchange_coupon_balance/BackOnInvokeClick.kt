/*
 * A no-argument click callback that passes the back-on-invoice event to the supplied event
 * handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import kotlin.jvm.internal.Lambda

internal class BackOnInvokeClick(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice)
    }
}
