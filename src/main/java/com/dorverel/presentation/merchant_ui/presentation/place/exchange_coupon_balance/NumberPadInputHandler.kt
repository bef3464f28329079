/*
 * Forwards each pressed number-pad key string, unchanged, to the event handler as a
 * number-pad-on-invoice event.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

private class NumberPadInputHandler(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(number: String) {
        onEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice(number))
    }
}
