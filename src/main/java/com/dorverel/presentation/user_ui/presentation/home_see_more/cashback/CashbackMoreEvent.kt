/*
 * Lists the user actions, as UiEvent subtypes: refresh, back, wallet and place navigation, keyword
 * search, favorite add or remove by an Int id, and a login popup request.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import com.dorverel.base.UiEvent

sealed class CashbackMoreEvent : UiEvent() {
    data object SwipeToRefresh : CashbackMoreEvent()
    data object BackNavigation : CashbackMoreEvent()
    data object WalletNavigation : CashbackMoreEvent()
    data class PlaceNavigation(val placeId: Int) : CashbackMoreEvent()
    data class Search(val keyword: String) : CashbackMoreEvent()
    data class Favorite(
        val placeId: Int,
        val isAddFavorite: Boolean
    ) : CashbackMoreEvent()

    data object LoginPopup : CashbackMoreEvent()
}
