/*
 * Lists the user actions the coupon exchange result screen can report: finishing and sharing the
 * bill, as a closed set.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import com.dorverel.base.UiEvent

sealed class ExchangeCouponResultEvent: UiEvent() {

    data object OnClickFinish: ExchangeCouponResultEvent()
    data object OnClickShareBill: ExchangeCouponResultEvent()

}
