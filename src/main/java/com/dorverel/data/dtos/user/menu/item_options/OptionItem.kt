/*
 * One selectable choice with a Double price. selected and quantity hold its chosen state and
 * default to false and 0, and typeOptionId is an Int.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class OptionItem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "price")
    val price: Double? = 0.0,
    @Json(name = "type_option_id")
    val typeOptionId: Int? = 0,
    @Json(name = "selected")
    val selected: Boolean? = false,
    @Json(name = "quantity")
    val quantity: Int? = 0
)
