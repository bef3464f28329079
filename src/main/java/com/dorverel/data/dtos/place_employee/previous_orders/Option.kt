/*
 * Decodes one option line of an order through Moshi; each field is nullable and stays null when
 * its key is absent.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.squareup.moshi.Json

/**
 * priceOption and quantityOption are Int, so their JSON values are read as whole numbers.
 */
data class Option(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "option_title")
    val optionTitle: String? = null,
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "price_option")
    val priceOption: Int? = null,
    @Json(name = "quantity_option")
    val quantityOption: Int? = null
)
