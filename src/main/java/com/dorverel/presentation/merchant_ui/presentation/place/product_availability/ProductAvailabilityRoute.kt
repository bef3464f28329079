/*
 * Registers the product availability destination in a navigation graph, taking its route pattern
 * and arguments from MerchantNavigationScreen.ProductAvailabilityScreen.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

fun NavGraphBuilder.productAvailabilityScreenRoute() {
    // The content lambda ignores its back stack entry and passes nothing to
    // ProductAvailabilityScreen.
    composable(
        route = MerchantNavigationScreen.ProductAvailabilityScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.ProductAvailabilityScreen.arguments,
        content = {
            ProductAvailabilityScreen()
        }
    )
}
