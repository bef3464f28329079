/*
 * Lazy-list item that shows the shared Empty composable filling the available size, with true
 * passed as its second positional argument.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.Empty

internal object ComposableSingletonsNotificationScreenKt6 {
  val content: @Composable LazyItemScope.() -> Unit = {
    Empty(modifier = Modifier.fillMaxSize(), true)
  }
}
