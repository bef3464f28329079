/*
 * Top composable for the order details screen content, which passes everything straight to
 * OrderUi.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.content.Context

import androidx.compose.runtime.Composable

@Composable
fun OrderDetailsScreenContent(context: Context, state: OrderDetailsState, orderViewModel: OrderDetailsVM) {
    OrderUi(context, state, orderViewModel)
}
