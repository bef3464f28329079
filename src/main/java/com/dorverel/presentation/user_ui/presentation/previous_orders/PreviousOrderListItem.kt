/*
 * Builds the row lambda for a lazy list of paged previous orders. It draws one order card per
 * index and turns the card's click and reorder callbacks into PreviousOrdersEvent values for the
 * given onEvent handler.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.cart.previous_order.PreviousOrder

internal class PreviousOrderListItem(
    private val currentOrder: LazyPagingItems<PreviousOrder>,
    onEvent: (PreviousOrdersEvent) -> Unit
) {
    /**
     * Takes a list index rather than an item, so the paged lookup below runs inside composition
     * for that row.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        // Paged items may still be placeholders (null) while loading
        val item = currentOrder[index]
        if (item != null) {
            // A null placeholder draws nothing, so the row stays empty until its page arrives.
            NewPreviousOrderItem(
                currentItem = item,
                onItemClicked = { orderId ->
                    onEvent(PreviousOrdersEvent.OnCLickOrder(orderId))
                },
                onReorder = { order ->
                    onEvent(PreviousOrdersEvent.Reorder(order))
                }
            )
        }
    }
}
