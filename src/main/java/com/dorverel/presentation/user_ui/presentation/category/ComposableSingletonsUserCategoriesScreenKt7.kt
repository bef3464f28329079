/*
 * Emits a separator item: two 8 dp spacers around a 4 dp divider, in that order.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUserCategoriesScreenKt7 {
  @Composable
  fun invoke(
    scope: LazyItemScope,
  ) {
    Spacer(modifier = Modifier.height(8.dp))
    // The leading FF in this ARGB literal makes it fully opaque, and thickness replaces the
    // default hairline width.
    HorizontalDivider(color = Color(0xFFF9F9FB), thickness = 4.dp)
    Spacer(modifier = Modifier.height(8.dp))
  }
}
