/*
 * Lazy-list item content that only adds 2dp of vertical space, with no width set and nothing
 * drawn.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNotificationScreenKt4 {
  val content: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(2.dp))
  }
}
