/*
 * Holds one chosen option of an order item, read from JSON.
 */
package com.dorverel.data.dtos.place_employee.orders

import com.squareup.moshi.Json

/**
 * The keys option_title and price_option bind here, and absent keys stay null.
 */
data class Option(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "option_title")
    val optionTitle: String? = null,
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "price_option")
    val priceOption: Double? = null,
    @Json(name = "quantity_option")
    val quantityOption: Int? = null
)
