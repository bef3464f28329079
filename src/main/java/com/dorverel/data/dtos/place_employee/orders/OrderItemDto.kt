/*
 * Holds one order as the backend sends it in JSON, so that Moshi can turn the response into a
 * Kotlin object. Each property reads the snake_case key named in its @Json annotation. Nested
 * "orderitems" and "user" values are parsed into the OrderItem and User types.
 */
package com.dorverel.data.dtos.place_employee.orders

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key that is absent or null in the JSON
 * leaves that field null instead of failing the parse. Timestamps and merchantOrderTimeToReady are
 * kept as raw strings, and callers must parse them. Money amounts are Doubles.
 * isDorverelAccountUsed is an Int flag, not a Boolean.
 */
data class OrderItemDto(
    @Json(name = "cancelled_at") val cancelledAt: String? = null,
    @Json(name = "cart_price") val cartPrice: Double? = null,
    @Json(name = "confirmed_at") val confirmedAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "delivered_at") val deliveredAt: String? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_dorverel_account_used") val isDorverelAccountUsed: Int? = null,
    @Json(name = "merchant_id") val merchantId: Int? = null,
    @Json(name = "note") val note: String? = null,
    @Json(name = "orderitems") val orderItems: List<OrderItem>? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "preparing_at") val preparingAt: String? = null,
    @Json(name = "ready_at") val readyAt: String? = null,
    @Json(name = "rejected_at") val rejectedAt: String? = null,
    @Json(name = "rejection_type") val rejectionType: String? = null,
    @Json(name = "remaining_amount") val remainingAmount: Double? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "total_price") val totalPrice: Double? = null,
    @Json(name = "total_vat") val totalVat: Double? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "dorverel_discount") val dorverelDiscount: Double? = null,
    @Json(name = "firebase_uuid") val firebaseUUID: String? = null,
    @Json(name = "timeout_time_unit") val timeoutTimeUnit: Int? = null,
    @Json(name = "status_payment") val statusPayment: String? = null,
    @Json(name = "user") val user: User? = null,
    @Json(name = "merchant_order_time_to_ready") val merchantOrderTimeToReady: String? = null
)
