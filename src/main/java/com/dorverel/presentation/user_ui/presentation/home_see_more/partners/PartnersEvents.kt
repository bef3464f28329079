/*
 * Lists the partners screen's UI events, some carrying a place id, favorite flag or search
 * keyword.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import com.dorverel.base.UiEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class PartnersEvents : UiEvent() {
    data object LoginPopup : PartnersEvents()
    data class OnFavorite(val placeId: Int, val isAddFavorite: Boolean) : PartnersEvents()
    data class NavigateToPlace(val placeId: Int) : PartnersEvents()
    data object OnClickBack : PartnersEvents()
    data object OnSwipeToRefresh : PartnersEvents()
    data class Search(val searchKeyword: String) : PartnersEvents()
    data object NavigateToWallet : PartnersEvents()
}
