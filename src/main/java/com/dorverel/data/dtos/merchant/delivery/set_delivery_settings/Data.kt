/*
 * Holds merchant delivery settings decoded by Moshi: each snake_case JSON key maps to a nullable
 * property that defaults to null, so keys missing from the response leave that field null.
 */
package com.dorverel.data.dtos.merchant.delivery.set_delivery_settings

import com.squareup.moshi.Json

/**
 * enableFreeDelivery is typed Int, so the JSON must carry a number there, not a boolean.
 */
data class Data(
    @Json(name = "base_price")
    val basePrice: Double? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "enable_free_delivery")
    val enableFreeDelivery: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "max_delivery_distance")
    val maxDeliveryDistance: Double? = null,
    @Json(name = "merchant_id")
    val merchantId: Int? = null,
    @Json(name = "order_price_for_free_delivery")
    val orderPriceForFreeDelivery: Double? = null,
    @Json(name = "price_for_more_km")
    val priceForMoreKm: Double? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
)
