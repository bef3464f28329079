/*
 * Turns a no-argument click into the confirm-on-invoice event, sent to the given event handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

private class ConfirmInvoiceClick(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ExchangeCouponBalanceUiEvent.OnClickConfirmOnInvoice)
    }
}
