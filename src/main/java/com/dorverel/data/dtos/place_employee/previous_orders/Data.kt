/*
 * Holds one record from a previous-orders JSON payload, which Moshi maps key by key through each
 * @Json name onto a Kotlin property. Each property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null instead of failing the decode. Order lines and
 * the user reuse the OrderItem and User types from the orders package.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.dorverel.data.dtos.place_employee.orders.OrderItem
import com.dorverel.data.dtos.place_employee.orders.User
import com.squareup.moshi.Json

/**
 * Because ip_address and note are typed Any?, Moshi returns whatever JSON value arrives there: a
 * string, a Double for any number, a Boolean, a Map or a List. The key order_status is read into
 * statusOrder, so Kotlin code must use that name.
 */
data class Data(
    @Json(name = "account_id")
    val accountId: String? = null,
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "credit")
    val credit: String? = null,
    @Json(name = "debit")
    val debit: String? = null,
    @Json(name = "entry_amount")
    val entryAmount: Double? = null,
    @Json(name = "entry_id")
    val entryId: Int? = null,
    @Json(name = "final_total")
    val finalTotal: Double? = null,
    @Json(name = "from_account")
    val fromAccount: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "invoice_number")
    val invoiceNumber: String? = null,
    @Json(name = "ip_address")
    val ipAddress: Any? = null,
    @Json(name = "linked_id")
    val linkedId: Int? = null,
    @Json(name = "month_year")
    val monthYear: String? = null,
    @Json(name = "note")
    val note: Any? = null,
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "orderitems")
    val orderItems: List<OrderItem>? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "reference_id")
    val referenceId: Int? = null,
    @Json(name = "remaining_amount")
    val remainingAmount: Double? = null,
    @Json(name = "to_account")
    val toAccount: String? = null,
    @Json(name = "total_price")
    val totalPrice: Double? = null,
    @Json(name = "transaction_date")
    val transactionDate: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "order_status")
    val statusOrder: String? = null,
)
