/*
 * Renders one row of the main cashback list. It reads the place at index from the paging list and
 * shows it, with its events sent to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace

@Composable
fun LazyItemScope.CashbackPaginatedItem(
    index: Int, cashBackPaginated: LazyPagingItems<CashbackPlace>, cashBackVM: CashBackVM
) {
    // Indexing can start loading more pages. A null result, such as a placeholder not yet loaded,
    // renders nothing.
    val place = cashBackPaginated[index]
    place?.let {
        CashbackPlaceItem(
            cashbackItem = it,
            onEvent = CashbackPaginatedEventHandler(cashBackVM)
        )
    }
}
