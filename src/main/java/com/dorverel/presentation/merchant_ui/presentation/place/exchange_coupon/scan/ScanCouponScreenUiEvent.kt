/*
 * Sealed set of UiEvents for the scan screen: two argument-free objects plus decoded-code and
 * scan-error payloads.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import android.content.Context

import com.dorverel.base.UiEvent

sealed class ScanCouponScreenUiEvent : UiEvent() {

    data object OnClickNavigateToWriteCoupon : ScanCouponScreenUiEvent()

    data object OnClickBack: ScanCouponScreenUiEvent()

    /**
     * Keeps a Context referenced for as long as this event lives.
     */
    data class OnScanCode(
        val coupon: String,
        val context: Context,
    ) : ScanCouponScreenUiEvent()

    data class OnScanError(
        val errorMessage: String,
    ) : ScanCouponScreenUiEvent()

}
