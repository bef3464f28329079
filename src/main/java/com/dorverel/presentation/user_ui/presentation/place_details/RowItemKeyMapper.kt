/*
 * Converts an index into the category list into a key by passing items[index] to key.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.CategoryItem

private class RowItemKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<CategoryItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
