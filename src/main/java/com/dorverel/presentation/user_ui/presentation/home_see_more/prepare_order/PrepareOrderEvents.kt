/*
 * Lists the actions the prepare-order screen can send as one sealed hierarchy, so a when over them
 * can be exhaustive. Data classes carry ids, flags or keywords, while data objects carry nothing.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import com.dorverel.base.UiEvent

sealed class PrepareOrderEvents : UiEvent() {
    data class OnItemClicked(val id: Int) : PrepareOrderEvents()

    data object OnSwipeToRefresh : PrepareOrderEvents()

    data class OnFavorite(val placeId: Int, val isAddFavorite: Boolean) : PrepareOrderEvents()
    data object LoginPopup : PrepareOrderEvents()

    data class OnSearchClicked(val keyword: String) : PrepareOrderEvents()
    data class OnSearchKeywordChanged(val keyword: String) : PrepareOrderEvents()
    data object OnSearchClosed : PrepareOrderEvents()

    data object NavigateToWallet : PrepareOrderEvents()

    data object OnClickBack : PrepareOrderEvents()
}
