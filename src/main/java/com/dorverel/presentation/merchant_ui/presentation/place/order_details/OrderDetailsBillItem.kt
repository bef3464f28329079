/*
 * Renders the bill part of the order details list: a fixed vertical gap, then a summary section
 * that receives the whole screen state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorverel.presentation.compose.ui.shared.sdp

private class OrderDetailsBillItem(
    private val state: OrderDetailsState
) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(16.sdp))
        BillSummarySection(state = state)

    }
}
