/*
 * Describes one offer on a product: its title, details, type code, and prices before and after a
 * discount. Each field is read from its snake_case JSON key.
 */
package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

/**
 * The two prices are whole Int values while discount is a Double. The type code is held as a Byte.
 */
data class OfferDto(
    @Json(name = "discount")
    val discount: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "new_price")
    val newPrice: Int? = null,
    @Json(name = "offer_details")
    val offerDetails: String? = null,
    @Json(name = "offer_type")
    val offerType: Byte? = null,
    @Json(name = "old_price")
    val oldPrice: Int? = null,
    @Json(name = "product_name")
    val productName: String? = null,
    @Json(name = "title")
    val title: String? = null
)
