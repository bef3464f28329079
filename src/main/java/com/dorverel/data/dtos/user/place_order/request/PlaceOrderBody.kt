/*
 * Carries the order details that Moshi serializes into a request body; each @Json name fixes the
 * JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dorverel.data.dtos.user.place_order.request

import com.squareup.moshi.Json

/**
 * paymentType is written under the JSON key "type", not "payment_type"; all prices, discounts and
 * the cashback value are sent as Doubles.
 */
data class PlaceOrderBody (
    @Json(name = "cart_price")
    val cartPrice: Double,

    @Json(name = "discount")
    val discount: Double,

    @Json(name = "is_dorverel_account_used")
    val isDorverelAccountUsed: Boolean,

    @Json(name = "items_id")
    val itemsId: List<ItemsId>,

    @Json(name = "merchant_id")
    val merchantId: Int,

    @Json(name = "place_id")
    val placeId: Int,

    @Json(name = "total_price")
    val totalPrice: Double,

    @Json(name = "dorverel_discount")
    val dorverelDiscount: Double,

    @Json(name = "type")
    val paymentType: Int,

    @Json(name = "cashback_value")
    val cashbackValue: Double,

    @Json(name = "is_new")
    val isNew: Boolean
)
