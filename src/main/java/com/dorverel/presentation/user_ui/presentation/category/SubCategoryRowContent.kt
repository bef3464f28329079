/*
 * Fills a lazy row with one entry per sub-category in the state.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyListScope

internal fun SubCategoryRowContent(
    state: UserCategoriesState,
    onEvent: (UserCategoriesEvent) -> Unit,
    dirty: Int
): LazyListScope.() -> Unit {
    return {
        val items = state.subCategories.subCategories
        items(
            count = items.size,
            key = null,
            contentType = SubCategoryContentType(
                contentType = NullItemKey(),
                items
            ),
            itemContent = SubCategoryItemContent(
                items,
                state,
                onEvent,
                dirty
            )
        )
    }
}
