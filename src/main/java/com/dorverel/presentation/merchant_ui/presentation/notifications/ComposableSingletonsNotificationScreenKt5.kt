/*
 * Indexed lazy-list content that draws a NotificationShimmerItem placeholder; it ignores the Int
 * index, so every position looks the same.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.NotificationShimmerItem

internal object ComposableSingletonsNotificationScreenKt5 {
  val content: @Composable LazyItemScope.(Int) -> Unit = {
    NotificationShimmerItem()
  }
}
