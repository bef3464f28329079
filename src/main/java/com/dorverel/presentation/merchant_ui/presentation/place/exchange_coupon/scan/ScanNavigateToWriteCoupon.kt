/*
 * Hands back a lambda whose every call invokes navigateToWriteCoupon; building it does not
 * navigate.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.compose.runtime.Composable

@Composable
private fun ScanNavigateToWriteCoupon(
    navigateToWriteCoupon: () -> Unit,
) = {
    navigateToWriteCoupon()
}
