/*
 * Shows the shared Empty composable as one lazy-list item, with fillMaxSize on and height off; the
 * item scope is never read.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.Empty

internal object ComposableSingletonsUserCategoriesScreenKt2 {
  @Composable
  fun invoke(
    scope: LazyItemScope,
  ) {
    Empty(fillMaxSize = true, height = false)
  }
}
