/*
 * Fills one lazy-list item with a full-width horizontal lazy row whose ten entries come from
 * ComposableSingletonsUserCategoriesScreenKt4_1.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUserCategoriesScreenKt4 {
  @Composable
  fun invoke(
    scope: LazyItemScope,
  ) {
    LazyRow(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      contentPadding = PaddingValues(16.dp),
      content = ComposableSingletonsUserCategoriesScreenKt4_1
    )
  }
}
