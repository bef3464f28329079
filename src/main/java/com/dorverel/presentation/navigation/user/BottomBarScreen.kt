/*
 * Defines the bottom navigation bar entries, each pairing a route with a drawable resource id for
 * its icon and a string resource id for its label; Home, CurrentOrders, PreviousOrders and
 * Settings reuse their MainUserNavigation routes unchanged.
 */
package com.dorverel.presentation.navigation.user

import com.dorverel.R

sealed class BottomBarScreen(val route: String, val icon: Int, val label: Int) {
    data object Home : BottomBarScreen(MainUserNavigation.Home.route, R.drawable.ic_home_nav_bottom,R.string.home)
    data object CurrentOrders : BottomBarScreen(MainUserNavigation.CurrentOrders.route, R.drawable.ic_cart_nav_bottom, R.string.current_orders)
    data object PreviousOrders : BottomBarScreen(MainUserNavigation.PreviousOrders.route, R.drawable.ic_orders_nav_bottom, R.string.previous_orders)
    /**
     * Wallet alone appends a {wallet} argument placeholder to its MainUserNavigation route.
     */
    data object Wallet :
        BottomBarScreen("${MainUserNavigation.Wallet.route}/{wallet}", R.drawable.ic_wallet_nav_bottom, R.string.my_wallet_bottom_navigation)

    data object Settings : BottomBarScreen(MainUserNavigation.Settings.route, R.drawable.ic_setting_nav_bottom, R.string.settings)
}
