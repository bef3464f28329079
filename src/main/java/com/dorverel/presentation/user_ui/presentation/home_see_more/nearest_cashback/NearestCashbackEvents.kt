/*
 * Defines the closed set of user actions on the nearest-cashback screen as UiEvent subclasses, so
 * a when over them can be checked for exhaustiveness.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import com.dorverel.base.UiEvent

sealed class NearestCashbackEvents : UiEvent() {
    data class SearchOnCashback(val searchKeyword: String) : NearestCashbackEvents()
    /**
     * isAddFavorite carries the requested favorite state for placeId.
     */
    data class OnFavorite(val placeId:Int,val isAddFavorite: Boolean) : NearestCashbackEvents()
    data class NavigateToPlace(val placeId: Int): NearestCashbackEvents()
    data object OnClickBack : NearestCashbackEvents()
    data object NavigateToWallet : NearestCashbackEvents()
    data object OnSwipeToRefresh : NearestCashbackEvents()
    data object LoginPopup : NearestCashbackEvents()

}
