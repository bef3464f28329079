/*
 * Builds the search result rows from paged places. It adds one SearchListItemNew per slot in the
 * paging items, and sends favorite and item clicks to SearchVM as events that carry the position.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.search_home.Place

class SearchItemsBuilder(
    private val pagingItems: LazyPagingItems<Place>,
    private val uiState: SearchUiState,
    private val searchVM: SearchVM,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The row count comes from the paging items. Reading pagingItems[it] as each row is
        // composed is what lets the paging library load further pages.
        lazyListScope.items(pagingItems.itemCount) {
            // The favorite callback receives position then isFavorite, and passes them to
            // OnFavorite in the opposite order.
            SearchListItemNew(
                currentItem = pagingItems[it]!!,
                uiState = uiState,
                onFavoriteClicked = { position, isFavorite ->
                    searchVM.onEvent(SearchEvent.OnFavorite(isFavorite, position))
                },
                onItemClicked = { position ->
                    searchVM.onEvent(SearchEvent.OnNavigateToPlace(position))
                },
            )
        }
    }
}
