/*
 * Click callback that reports ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice through the
 * supplied handler each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

internal class EnterInvoicePortraitBackClick(
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(
            ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice,
        )
    }
}
