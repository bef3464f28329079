/*
 * Navigation destination content that ignores its back-stack entry and renders MerchantHomeScreen
 * with no arguments.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

@Suppress("ktlint")
internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    MerchantHomeScreen()
}
