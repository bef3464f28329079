/*
 * A merchant's delivery pricing and range settings. Flags such as enable_from_admin and
 * enable_free_delivery are Ints, and prices and distances are Doubles defaulting to 0.0.
 */
package com.dorverel.data.dtos.merchant.delivery.get_delivery_settings

import com.squareup.moshi.Json

data class Data(
    @Json(name = "enable_from_admin")
    val enableFromAdmin: Int? = 0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "merchant_id")
    val merchantId: Int? = 0,
    @Json(name = "base_price")
    val basePrice: Double? = 0.0,
    @Json(name = "price_for_more_km")
    val priceForMoreKm: Double? = 0.0,
    @Json(name = "enable_free_delivery")
    val enableFreeDelivery: Int? = 0,
    @Json(name = "order_price_for_free_delivery")
    val orderPriceForFreeDelivery: Double? = 0.0,
    @Json(name = "max_delivery_distance")
    val maxDeliveryDistance: Double? = 0.0,
    @Json(name = "max_distance_admin")
    val maxDistanceAdmin: Double? = 0.0
)
