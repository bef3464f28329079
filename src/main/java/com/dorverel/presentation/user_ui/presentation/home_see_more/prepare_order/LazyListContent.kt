/*
 * Builds the lazy list body from paged orders and switches on uiState.isSearchActive between
 * search-result rows and ordinary order rows. Both row builders get the same paging items and view
 * model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.SmallItemShimmer
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem

/**
 * Fills the order list; while searching with no results a single
 * placeholder item is shown instead.
 */
internal fun LazyListContent(
    uiState: PrepareOrderUiState,
    orders: LazyPagingItems<PrepareOrderOrderItem>,
    prepareVM: PrepareOrderVM
): LazyListScope.() -> Unit = {
    if (uiState.isSearchActive) {
        // With search active, itemCount decides the branch. For example, 3 loaded results give
        // three rows, and 0 gives exactly one shimmer item.
        if (orders.itemCount > 0) {
            items(
                count = orders.itemCount,
                itemContent = SearchResultItemContent(orders, prepareVM)
            )
        } else {
            item {
                // Reuses the shimmer composable from the nearest-cashback screen's package.
                SmallItemShimmer()
            }
        }

    } else {
        // Outside search, an empty source emits no items at all, because this branch has no
        // placeholder.
        items(
            count = orders.itemCount,
            itemContent = OrderItemContent(orders, prepareVM)
        )
    }
}
