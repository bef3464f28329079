/*
 * Defines the fixed set of merchant bottom-bar entries, each pairing a route string from
 * MerchantNavigationScreen with drawable and string resource IDs.
 */
package com.dorverel.presentation.navigation.merchant

import com.dorverel.R

/**
 * The icon and label parameters take Android resource IDs rather than images or text, and the
 * sealed class limits entries to the three objects below.
 */
sealed class BottomBarScreenMerchant(val route:String, val icon:Int, val label:Int) {
    data object Home : BottomBarScreenMerchant(
        route = MerchantNavigationScreen.MerchantHomeScreen.route,
        icon = R.drawable.ic_home_nav_bottom,
        label = R.string.home
    )
    data object Wallet : BottomBarScreenMerchant(
        route = MerchantNavigationScreen.MerchantWalletScreen.route,
        icon = R.drawable.ic_wallet_nav_bottom,
        label = R.string.my_wallet_bottom_navigation
    )
    data object Settings : BottomBarScreenMerchant(
        route = MerchantNavigationScreen.MerchantSettingsScreen.route,
        icon = R.drawable.ic_setting_nav_bottom,
        label = R.string.settings
    )
}
