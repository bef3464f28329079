/*
 * Fills a lazy list scope with one entry per category in the home state, and forwards each entry's
 * click to onEvent as an OnClickCategoryItem event carrying id, name and image.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember

private class CategoriesRowContent(private val state: UserHomeState, private val onEvent: (UserHomeEvent) -> Unit): (LazyListScope) -> Unit {
    override fun invoke(LazyRow: LazyListScope) {
        with(LazyRow) {
            items(state.categories) {
                // Keyed on onEvent, so the same lambda survives recompositions until a different
                // handler is passed.
                val onClickItem = remember(onEvent) {
                    { id: Int, name: String, image: String ->
                        onEvent(UserHomeEvent.OnClickCategoryItem(id, name, image))
                    }
                }
                ListItemCategories(it, onClickItem)
            }
        }
    }
}
