package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Navigation composable for ExchangeCouponBalance screen
 * Used within navigation graphs to display the exchange coupon balance functionality
 */
@Composable
fun AnimatedContentScope.ExchangeCouponBalanceNavContent(
    backStackEntry: NavBackStackEntry
) {
    // A missing argument bundle or "coupon_type" key becomes an empty string, so the screen always
    // gets a non-null couponType.
    val couponType = backStackEntry.arguments?.getString("coupon_type") ?: ""

    ExchangeCouponBalanceScreen(
        couponType = couponType
    )
}
