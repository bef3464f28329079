/*
 * Maps a lazy-list index to its filter button's content type.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal fun PlaceFilterContentType(
    contentType: (Any?) -> Any?,
    items: List<PlacesFilterButton>
): (Int) -> Any? {
    return { items[it].let(contentType) }
}
