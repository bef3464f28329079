/*
 * Defines the closed set of user actions the write-coupon screen sends, so a when over them can be
 * exhaustive.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write

import android.content.Context
import com.dorverel.base.UiEvent

sealed class WriteCouponScreenUiEvent : UiEvent() {
    data object OnClickBack : WriteCouponScreenUiEvent()
    data class OnCouponChange(val coupon: String) : WriteCouponScreenUiEvent()
    /**
     * Carries the caller's Context along with the exchange request.
     */
    data class OnClickExchange(val context: Context) : WriteCouponScreenUiEvent()
    data object OnClickWriteCoupon : WriteCouponScreenUiEvent()
}
