/*
 * An order's details: its items, the cart, total, cashier and discount amounts, the status, a
 * message, the id and the creation time. Parcelable; all fields default to zero, empty strings or
 * an empty list.
 */
package com.dorverel.domain.model.employee.order_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailsResponse(
    val orderItems: List<OrderItem> = emptyList(),
    val payWithDorverel: Double = 0.0,
    val cartPrice: Double = 0.0,
    val totalPrice: Double = 0.0,
    val cashierPay: Double = 0.0,
    val dorverel: Double = 0.0,
    val discount: Double = 0.0,
    val statusOrder: String = "",
    val message: String = "",
    val orderId: Int = 0,
    val createdAt: String = ""
) : Parcelable
