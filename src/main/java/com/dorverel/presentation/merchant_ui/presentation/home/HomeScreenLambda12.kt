/*
 * Wraps MerchantHomeScreenShimmerUi as a receiver-less composable that takes no arguments.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal val lambda12: @Composable () -> Unit = {
    MerchantHomeScreenShimmerUi()
}
