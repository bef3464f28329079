/*
 * Matches ComposableSingletonsNotificationScreenKt5: indexed content that ignores its Int index
 * and draws NotificationShimmerItem at each position.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.NotificationShimmerItem

internal object ComposableSingletonsNotificationScreenKt7 {
  val content: @Composable LazyItemScope.(Int) -> Unit = {
    NotificationShimmerItem()
  }
}
