package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace
import com.dorverel.presentation.compose.ui.shared.Empty

fun LazyListScope.cashbackPaginatedItems(
    cashBackPaginated: LazyPagingItems<CashbackPlace>,
    cashBackVM: CashBackVM
) {
    // When the count is zero, including before the first page loads, a single Empty row is
    // shown instead.
    if (cashBackPaginated.itemCount == 0) {
        item {
            Empty(state = true)
        }
    } else {
        items(cashBackPaginated.itemCount) { index ->
            CashbackPaginatedItem(
                index = index, cashBackPaginated = cashBackPaginated, cashBackVM = cashBackVM
            )
        }
    }
}
