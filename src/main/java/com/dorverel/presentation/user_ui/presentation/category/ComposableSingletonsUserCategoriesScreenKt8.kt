/*
 * Draws the same PlaceShimmerItem for every lazy-list index; the scope and index go unused.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUserCategoriesScreenKt8 {
  @Composable
  fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    PlaceShimmerItem()
  }
}
