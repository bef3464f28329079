/*
 * Holds one subitem of an order line, read from JSON.
 */
package com.dorverel.data.dtos.place_employee.order_details

import com.squareup.moshi.Json

/**
 * The JSON keys name and price fill subOptionTitle and priceOption.
 */
data class SubOptionsItemDto(
    @Json(name = "name")
    val subOptionTitle: String? = null,
    @Json(name = "quantity_option")
    val quantityOption: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "price")
    val priceOption: Double? = null,
    @Json(name = "order_id")
    val orderId: Int? = null
)
