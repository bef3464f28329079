/*
 * Content for a navigation destination that renders NotificationScreen with no arguments; the
 * NavBackStackEntry passed in is not read.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object ComposableSingletonsNotificationScreenKt1 {
  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NotificationScreen()
  }
}
