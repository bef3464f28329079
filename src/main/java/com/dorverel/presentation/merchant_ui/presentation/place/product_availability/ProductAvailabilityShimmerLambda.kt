/*
 * Wraps ProductAvailabilityShimmer in a parameterless composable lambda for slots that expect one.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.runtime.Composable

private val ProductAvailabilityShimmerLambda: @Composable (() -> Unit) = {
    ProductAvailabilityShimmer()
}
