/*
 * Moshi model for one rejected-order record, with each JSON key mapped by @Json. Amounts are
 * Double, timestamps stay raw String, and ids are Int.
 */
package com.dorverel.data.dtos.place_employee.rejected_orders

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so callers must handle any value being missing.
 * Payment type is an Int while payment status is a String.
 */
data class Data(
    @Json(name = "cart_price")
    val cartPrice: Double? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "discount")
    val discount: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "merchant_id")
    val merchantId: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "rejected_at")
    val rejectedAt: String? = null,
    @Json(name = "rejection_type")
    val rejectionType: String? = null,
    @Json(name = "remaining_amount")
    val remainingAmount: Double? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "status_payment")
    val statusPayment: String? = null,
    @Json(name = "total_price")
    val totalPrice: Double? = null,
    @Json(name = "type_payment")
    val typePayment: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "dorverel_discount")
    val dorverelDiscount: Double? = null
)
