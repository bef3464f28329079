/*
 * Holds one previous-order record that Moshi decodes from JSON, with each property bound to a
 * snake_case key through @Json. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves that property null instead of failing the decode.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.squareup.moshi.Json

/**
 * Money amounts such as cartPrice, discount, finalTotal and remainingAmount are Double.
 * typePayment is an Int, while the other type fields are String. The invoiceNumber key is
 * camelCase, unlike every other key here, so the JSON must use exactly that spelling.
 */
data class DataNew(
    @Json(name = "cart_price")
    val cartPrice: Double? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "discount")
    val discount: Double? = null,
    @Json(name = "entry_amount")
    val entryAmount: Double? = null,
    @Json(name = "entry_id")
    val entryId: Int? = null,
    @Json(name = "final_total")
    val finalTotal: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "invoiceNumber")
    val invoiceNumber: String? = null,
    @Json(name = "merchant_id")
    val merchantId: Int? = null,
    @Json(name = "note")
    val note: String? = null,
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
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "type_order")
    val typeOrder: String? = null,
    @Json(name = "type_payment")
    val typePayment: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "dorverel_discount")
    val dorverelDiscount: Double? = null
)
