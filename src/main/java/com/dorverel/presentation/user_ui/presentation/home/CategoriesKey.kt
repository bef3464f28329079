/*
 * Maps a list position to a key by applying the supplied key function to the category at that
 * position.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.categories.Category

internal class CategoriesKey(
    private val key: (Category) -> Any,
    private val items: List<Category>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
