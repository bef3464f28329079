/*
 * Adds one lazy-list row per paged search result, rendering each loaded item with
 * SearchNearestCashbackPlaceItem and routing its events to the view model. Unlike
 * NearestCashbackList it adds no placeholder, so zero results produce no rows, and null slots
 * render nothing.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackPlacesItem

private class NearestCashbackSearchList(
    private val searchPaginated: LazyPagingItems<SearchCashbackPlacesItem>,
    private val cashbackVM: NearestCashbackVM
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.items(searchPaginated.itemCount) { i ->
        searchPaginated[i]?.let { item ->
            SearchNearestCashbackPlaceItem(
                searchNearestCashbackItem = item,
                onEvent = cashbackVM::onEvent
            )
        }
    }
}
