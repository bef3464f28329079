/*
 * Enumerates four coupon kinds; ordinal values follow this declaration order, starting at
 * CASHBACK.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

enum class CouponType() {
	CASHBACK,
	WITHDRAW_THE_AMOUNT,
	DISCOUNTS,
	GIFTS,
}
