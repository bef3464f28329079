/*
 * Renders one row of the search results. It reads the place at index from the paging list and
 * shows it, with its events routed to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace

@Composable
fun LazyItemScope.CashbackListItem(
    index: Int,
    searchPaginated: LazyPagingItems<CashbackPlace>,
    cashBackVM: CashBackVM
) {
    // Indexing LazyPagingItems marks the item as viewed, which can make paging load more. It
    // returns null for a placeholder that is not loaded yet.
    val place = searchPaginated[index]
    place?.let {
        CashbackPlaceItem(
            cashbackItem = it,
            onEvent = CashbackEventHandler(cashBackVM)
        )
    }
}
