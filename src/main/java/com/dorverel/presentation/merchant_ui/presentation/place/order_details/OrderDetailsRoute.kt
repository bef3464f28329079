/*
 * Registers the order details destination in a navigation graph, using the route pattern and
 * argument list that PlaceOrderDetailsScreen defines.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

fun NavGraphBuilder.orderDetailsScreenRoute(navController: NavHostController) {
    composable(
        route = MerchantNavigationScreen.PlaceOrderDetailsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.PlaceOrderDetailsScreen.arguments,
    ) {
        // Back goes through navigateUp, so the screen never holds the controller itself.
        OrderDetailsScreen(
            navigateUp = { navController.navigateUp() },
        )
    }
}
