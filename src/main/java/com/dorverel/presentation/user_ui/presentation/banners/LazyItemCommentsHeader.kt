/*
 * Exposes UserBannerCommentsHeader() as a lazy-list item lambda.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The LazyItemScope receiver lets it be passed directly to item().
 */
val LazyItemCommentsHeader: @Composable (LazyItemScope.() -> Unit) = {
    UserBannerCommentsHeader()
}
