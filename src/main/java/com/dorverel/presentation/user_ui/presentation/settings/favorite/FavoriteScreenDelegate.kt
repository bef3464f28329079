/*
 * Callbacks for back navigation, opening or unfavoriting places, and refreshing the screen.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

interface FavoriteScreenDelegate {
    fun navigateBack()

    fun removeFromFavorite(placeId: Int)

    fun navToPlaceDetails(placeId: Int)

    fun refreshScreen()
}
