/*
 * Shows the order's bill summary inside a lazy list item by passing the whole state to
 * OrderBillSummary.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.OrderBillSummaryItem(state: OrderDetailsState) {
    OrderBillSummary(
        state = state
    )
}
