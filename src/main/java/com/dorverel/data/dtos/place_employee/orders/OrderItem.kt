/*
 * Holds one order item read from JSON, nesting its options and subitems as lists.
 */
package com.dorverel.data.dtos.place_employee.orders

import com.squareup.moshi.Json

/**
 * It carries no price fields, and absent keys stay null.
 */
data class OrderItem(
    @Json(name = "item_name")
    val itemName: String? = null,
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "options")
    val options: List<Option>? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "subitems")
    val subitems: List<Subitem>? = null
)
