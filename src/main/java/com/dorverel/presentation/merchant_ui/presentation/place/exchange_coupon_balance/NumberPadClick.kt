/*
 * A one-argument callback that wraps each number-pad key string in a number-pad invoice event and
 * passes it to the supplied handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import kotlin.jvm.internal.Lambda

internal class NumberPadClick(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(number: String) {
        onEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice(number))
    }
}
