/*
 * Lists the actions the search screen can raise as a closed set of UiEvent subtypes, some carrying
 * a place id, favorite flag or search keyword.
 */
package com.dorverel.presentation.user_ui.presentation.search

import com.dorverel.base.UiEvent

sealed class SearchEvent : UiEvent ()  {

    data object OnBackClicked : SearchEvent()
    data object OnSwipeToRefresh : SearchEvent()
    data class OnNavigateToPlace(val placeId : Int) : SearchEvent()
    data class OnFavorite(val isAddFavorite : Boolean , val placeId : Int ) : SearchEvent()
    data class OnSearch(val searchKeyword : String) : SearchEvent()

}
