/*
 * Carries one order line read from JSON, with @Json mapping keys such as item_name and has_offer
 * onto properties.
 */
package com.dorverel.data.dtos.place_employee.order_details

import com.squareup.moshi.Json

/**
 * Absent keys leave properties null; hasOffer is kept as an Int.
 */
data class OrderItemsDto(
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "has_offer")
    val hasOffer: Int? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "options")
    val options: List<OptionsItemDto>? = null,
    @Json(name = "subitems")
    val subitems: List<SubOptionsItemDto>? = null,
    @Json(name = "item_name")
    val itemName: String? = null,
    @Json(name = "new_price")
    val newPrice: Double? = null
)
