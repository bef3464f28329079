/*
 * Moshi serializes this item with snake_case keys such as category_id and price_with_option.
 */
package com.dorverel.data.dtos.user.place_order.request

import com.squareup.moshi.Json

data class ItemsId(
    @Json(name = "id")
    val id: Int,
    @Json(name = "options")
    val options: List<Option>?,
    @Json(name = "price")
    val price: Double,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "note")
    val note: String,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "price_with_option")
    val priceWithOption: Double
)
