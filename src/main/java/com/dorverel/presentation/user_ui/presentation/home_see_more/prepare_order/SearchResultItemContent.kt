/*
 * Produces the per-index item lambda for search-result rows. It reads each row from the paging
 * items and routes that row's events through the search forwarder.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem

/**
 * Renders one search result row; rows not loaded yet are skipped.
 */
internal fun SearchResultItemContent(
    orders: LazyPagingItems<PrepareOrderOrderItem>,
    prepareVM: PrepareOrderVM
): @Composable LazyItemScope.(Int) -> Unit = { i ->
    val item = orders[i]
    if (item != null) {
        // Creates a new forwarder for each composed row, so every event this row raises reaches
        // prepareVM unchanged.
        PrepareOrderPlaceItem(
            prepareOrderOrderItem = item,
            onEvent = SearchItemEventForwarder(prepareVM)
        )
    }
}
