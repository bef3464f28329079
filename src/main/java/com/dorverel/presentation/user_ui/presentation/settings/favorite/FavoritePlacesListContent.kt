/*
 * Fills a lazy list with one ListItemFavorite row per place, and every row receives the same
 * delegate.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.dorverel.data.dtos.user.top_places.Place

class FavoritePlacesListContent constructor(
    private val places: List<Place>,
    private val delegate: FavoriteScreenDelegate
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Keying rows by place id keeps each row's state with its place when the list changes; ids
        // must be unique, since duplicate keys make the lazy list throw, and the null content type
        // puts every row in one type.
        lazyColumn.items(
            items = places,
            key = { it.id },
            contentType = { null }
        ) {
            // LazyItemScope is passed as the receiver
            ListItemFavorite(it, delegate)
        }
    }
}
