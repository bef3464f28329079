/*
 * Also renders DetailsShimmer() as a lazy-list item lambda, with the same body as
 * LazyItemDetailsShimmer.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val LazyItemShimmer: @Composable (LazyItemScope.() -> Unit) = {
    DetailsShimmer()
}
