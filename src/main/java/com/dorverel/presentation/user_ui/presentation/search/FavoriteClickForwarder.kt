/*
 * Passes placeId and isFavorite unchanged to the wrapped callback and adds no behavior of its own.
 */
package com.dorverel.presentation.user_ui.presentation.search

internal class FavoriteClickForwarder(val onFavoriteClicked: Function2<Int, Boolean, Unit>) : Function2<Int, Boolean, Unit> {
    override operator fun invoke(placeId: Int, isFavorite: Boolean) {
        onFavoriteClicked(placeId, isFavorite)
    }
}
