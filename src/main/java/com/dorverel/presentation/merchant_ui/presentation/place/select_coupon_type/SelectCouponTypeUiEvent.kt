/*
 * Lists the user actions the select-coupon-type screen can send: retry, refresh, back, and a card
 * tap that carries its coupon type.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import com.dorverel.base.UiEvent

sealed class SelectCouponTypeUiEvent: UiEvent() {
    data object OnRetryAction: SelectCouponTypeUiEvent()

    data object OnRefreshScreen: SelectCouponTypeUiEvent()

    data object OnClickBack: SelectCouponTypeUiEvent()

    data class OnClickCard(val couponType: CouponType): SelectCouponTypeUiEvent()
}
