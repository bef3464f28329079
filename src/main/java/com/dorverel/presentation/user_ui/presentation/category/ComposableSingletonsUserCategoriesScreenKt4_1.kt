package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyListScope

// Fills the loading row with ten placeholder items.
internal object ComposableSingletonsUserCategoriesScreenKt4_1 : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    // Count is fixed at 10, so the placeholders never depend on loaded data.
    scope.items(count = 10, itemContent = ComposableSingletonsUserCategoriesScreenKt.lambda_1)
  }
}
