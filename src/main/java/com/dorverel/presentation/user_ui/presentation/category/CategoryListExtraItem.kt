/*
 * Adds a single lazy-list item whose only content is SpaceForCarousel.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.categoryListExtraItem() = item {
    SpaceForCarousel()
}
