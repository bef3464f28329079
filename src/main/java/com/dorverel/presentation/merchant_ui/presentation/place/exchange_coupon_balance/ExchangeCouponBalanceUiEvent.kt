/*
 * Declares the closed set of user actions on the exchange coupon balance screen, with separate
 * back, number-pad and confirm events for the balance entry and the invoice entry.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import android.content.Context
import com.dorverel.base.UiEvent

sealed class ExchangeCouponBalanceUiEvent: UiEvent() {
    data object OnClickBack: ExchangeCouponBalanceUiEvent()
    data object OnClickBackOnInvoice: ExchangeCouponBalanceUiEvent()
    /**
     * Carries the caller's Context with the confirm action.
     */
    data class OnClickConfirm(val context: Context): ExchangeCouponBalanceUiEvent()
    /**
     * value holds the pressed key's text.
     */
    data class OnClickNumberPad(val value: String): ExchangeCouponBalanceUiEvent()
    data class OnClickNumberPadOnInvoice(val value: String): ExchangeCouponBalanceUiEvent()
    data object OnClickConfirmOnInvoice: ExchangeCouponBalanceUiEvent()
}
