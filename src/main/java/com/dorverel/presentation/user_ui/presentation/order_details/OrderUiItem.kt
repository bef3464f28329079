/*
 * Builds the top of the order details list from one state. It draws, in this order, a header with
 * back and location handlers, the order number, date, payment and offers.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.OrderUiItem(
    state: OrderDetailsState,
    context: Context,
    orderViewModel: OrderDetailsVM
) {
    Header(
        state = state,
        onBackClicked = OrderDetailsClickBackAction(orderViewModel),
        onLocationClicked = OrderDetailsLocationClickAction(orderViewModel, state)
        )
    OrderNumberSection(state = state)
    DateSection(state, context)
    PaymentSection(state)
    OffersContent(context = context, offers = state.orderResponse?.orderDetails?.offers)
}
