/*
 * Supplies navigation destination content that renders ProductAvailabilityScreen, passing nothing
 * from the back stack entry or content scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

private val ProductAvailabilityRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    ProductAvailabilityScreen()
}
