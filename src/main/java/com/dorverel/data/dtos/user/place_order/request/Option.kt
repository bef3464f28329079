/*
 * Moshi maps each property to its snake_case JSON key, and all five fields are required and
 * non-null.
 */
package com.dorverel.data.dtos.user.place_order.request

import com.squareup.moshi.Json

data class Option(
    @Json(name = "option_id") val optionId: Int,
    @Json(name = "price_option") val priceOption: Double,
    @Json(name = "quantity_option") val quantityOption: Int,
    @Json(name = "subitem_id") val subitemId: Int,
    @Json(name = "type_option_id") val typeOptionId: Int,
)
