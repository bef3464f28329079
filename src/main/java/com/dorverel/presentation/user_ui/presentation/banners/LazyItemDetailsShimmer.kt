/*
 * Exposes DetailsShimmer() as a lazy-list item lambda.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * It matches the LazyItemScope content type that item() expects.
 */
val LazyItemDetailsShimmer: @Composable (LazyItemScope.() -> Unit) = {
    DetailsShimmer()
}
