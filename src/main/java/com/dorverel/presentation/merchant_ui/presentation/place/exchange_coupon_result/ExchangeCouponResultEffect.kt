/*
 * Defines the one-off effects the coupon exchange result screen can emit; ShareBill is the only
 * one.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import com.dorverel.base.UiEffect

sealed class ExchangeCouponResultEffect : UiEffect() {

    data object ShareBill: ExchangeCouponResultEffect()
}
