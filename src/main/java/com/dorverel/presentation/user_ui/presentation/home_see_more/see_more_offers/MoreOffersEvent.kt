/*
 * Defines the closed set of events for the more-offers screen; being sealed, a when over
 * MoreOffersEvent can cover every case without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import com.dorverel.base.UiEvent

sealed class MoreOffersEvent : UiEvent() {
    data object LoginPopup : MoreOffersEvent()

    data object BackNavigation : MoreOffersEvent()

    data object SwipeToRefresh : MoreOffersEvent()

    data object WalletNavigation : MoreOffersEvent()

    data class Search(val keyword: String) : MoreOffersEvent()

    /**
     * isAddFavorite selects adding versus removing the favorite for placeId.
     */
    data class Favorite(val placeId: Int, val isAddFavorite: Boolean) : MoreOffersEvent()

    data class PlaceNavigation(val placeId: Int) : MoreOffersEvent()
}
