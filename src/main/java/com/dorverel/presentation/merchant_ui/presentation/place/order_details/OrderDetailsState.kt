/*
 * Holds everything the order details screen shows as one immutable, parcelable value: load status,
 * the raw order response, and amounts and labels prepared for display. The defaults describe an
 * empty screen, with blank text and zero amounts, before any data arrives.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.domain.model.employee.order_details.OrderDetailsResponse
import com.dorverel.presentation.compose.ui.shared.StateModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailsState(
    val orderDetailsState: StateModel = StateModel(),
    val orderTypes : String = "",
    val orderDetails: OrderDetailsResponse = OrderDetailsResponse(),
    val invoiceNumberTitle: String = "",
    val cartPrice: Double = 0.00,
    val discount: Double = 0.00,
    val totalPrice: Double = 0.00,
    val cashierPay: Double = 0.00,
    val payWithDorverel: Double = 0.00,
    val date: String = "",
    val statusOrder: String = "",
) : UiState(), Parcelable
