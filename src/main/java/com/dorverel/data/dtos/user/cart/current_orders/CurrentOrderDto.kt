package com.dorverel.data.dtos.user.cart.current_orders

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a missing or null JSON key leaves that property
 * null. isDorverelAccountUsed and totalVat are read as Int, so a boolean or fractional JSON value
 * fails parsing. preparingAt stays a raw string.
 */
data class CurrentOrderDto(
    @Json(name = "cart_price")
    val cartPrice: Double? = null,
    @Json(name = "discount")
    val discount: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "is_dorverel_account_used")
    val isDorverelAccountUsed: Int? = null,
    @Json(name = "merchant_id")
    val merchantId: Int? = null,
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "orderitems")
    val orderItems: List<OrderItemDto>? = null,
    @Json(name = "place")
    val place: PlaceDto? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "total_price")
    val totalPrice: Double? = null,
    @Json(name = "total_vat")
    val totalVat: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "dorverel_discount")
    val dorverelDiscount: Double? = null,
    @Json(name = "preparing_at")
    val preparingAt: String? = null,
    @Json(name = "time_to_ready")
    val timeToReady: Int? = null,
    @Json(name = "firebase_uuid")
    val firebaseUUID: String? = null,
    @Json(name = "type_payment")
    val typePayment: Int? = null,
)
