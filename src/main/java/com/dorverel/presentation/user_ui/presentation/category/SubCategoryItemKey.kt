/*
 * Maps a lazy-list index to its sub-category's non-null key.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.SubCategory

internal fun SubCategoryItemKey(
    key: (Any?) -> Any,
    items: List<SubCategory>
): (Int) -> Any {
    return { items[it].let(key) }
}
