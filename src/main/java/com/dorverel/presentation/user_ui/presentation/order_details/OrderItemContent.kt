/*
 * Draws one order item row in a lazy list from items[index]. Its see-all click toggles that item's
 * add-ons through the view model.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.domain.model.cart.orderDetails.OrderItem

@Composable
fun LazyItemScope.OrderItemContent(
    index: Int, items: List<OrderItem>,
    orderViewModel: OrderDetailsVM,
) {
    ListItemOrder(
        currentItem = items[index],
        onClickSeeAll = OrderDetailsShowHideAddOnsAction(orderViewModel)
    )
}
