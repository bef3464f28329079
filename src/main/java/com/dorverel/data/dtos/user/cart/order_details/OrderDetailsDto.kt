/*
 * Holds one order's details as Moshi decodes them from JSON. Each property is bound to a
 * snake_case key through its Json annotation. Offers, order items, place and cashback are decoded
 * into their own nested DTO types.
 */
package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON gives null
 * instead of a failure. The key max fills maxCashback, and isDorverelAccountUsed and typePayment
 * stay as raw Int values.
 */
data class OrderDetailsDto(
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
    @Json(name = "offers")
    val offers: List<OfferDto>? = null,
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
    val totalVat: Double? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "dorverel_discount")
    val dorverelDiscount: Double? = null,
    @Json(name = "cashback")
    val cashback: CashbackDto? = null,
    @Json(name = "max")
    val maxCashback: Double? = null,
    @Json(name = "type_payment")
    val typePayment: Int? = null,
    @Json(name = "remaining_amount")
    val remainingAmount: Double? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "cash")
    val cash: Double? = null
)
