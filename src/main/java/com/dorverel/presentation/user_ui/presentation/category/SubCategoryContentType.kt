/*
 * Maps a lazy-list index to its sub-category's content type; an index outside items throws.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.SubCategory

internal fun SubCategoryContentType(
    contentType: (Any?) -> Any?,
    items: List<SubCategory>
): (Int) -> Any? {
    return { items[it].let(contentType) }
}
