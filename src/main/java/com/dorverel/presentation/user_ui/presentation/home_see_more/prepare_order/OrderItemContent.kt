/*
 * Produces the per-index item lambda for ordinary order rows. It reads each row from the paging
 * items and routes that row's events to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem

/**
 * Renders one order row; rows not loaded yet are skipped.
 */
internal fun OrderItemContent(
    orders: LazyPagingItems<PrepareOrderOrderItem>,
    prepareVM: PrepareOrderVM
): @Composable LazyItemScope.(Int) -> Unit = { i ->
    val item = orders[i]
    if (item != null) {
        // A new forwarder lambda is created for each composed row, and it passes every row event
        // unchanged to prepareVM.
        PrepareOrderPlaceItem(
            prepareOrderOrderItem = item,
            onEvent = OrderItemEventForwarder(prepareVM)
        )
    }
}
