/*
 * Adds one lazy-list row for each search result item, loaded or placeholder, and draws each with
 * CashbackListItem. With a count of zero it adds no rows and no empty-state view.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace

fun LazyListScope.cashbackSearchItems(
    searchPaginated: LazyPagingItems<CashbackPlace>,
    cashBackVM: CashBackVM
) {
    items(searchPaginated.itemCount) { index ->
        CashbackListItem(
            index = index,
            searchPaginated = searchPaginated,
            cashBackVM = cashBackVM
        )
    }
}
