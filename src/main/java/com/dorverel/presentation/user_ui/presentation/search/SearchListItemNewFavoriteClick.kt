/*
 * Wraps a favorite-click callback as a two-argument function, forwarding the place id and flag
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.search

private class SearchListItemNewFavoriteClick(
    val onFavoriteClicked: (Int, Boolean) -> Unit
): Function2<Int,Boolean, Unit> {

    override fun invoke(placeId: Int, isFavorite: Boolean)  {
        onFavoriteClicked(placeId, isFavorite)
    }

}
