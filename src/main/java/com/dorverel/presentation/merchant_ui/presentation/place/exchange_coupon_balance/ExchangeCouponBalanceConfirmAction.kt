/*
 * Wraps the confirm callback as a function object; invoking it simply forwards the call.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

internal class ExchangeCouponBalanceConfirmAction(
    private val onClickConfirm: () -> Unit,
): () -> Unit {
    override fun invoke() =
        onClickConfirm()
}
