/*
 * Closed set of UiEffect cases, where the singleton LogoutDone is the only case.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import com.dorverel.base.UiEffect

sealed class SelectCouponTypeEffect: UiEffect() {
	data object LogoutDone: SelectCouponTypeEffect()
}
