/*
 * Maps a lazy-list index to the key of that filter button.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal fun PlaceFilterItemKey(
    key: Function1<PlacesFilterButton, Any?>,
    items: List<PlacesFilterButton>
): Function1<Int, Any?> {
    return { items[it].let(key) }
}
