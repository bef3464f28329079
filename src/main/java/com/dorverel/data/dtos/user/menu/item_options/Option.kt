/*
 * Groups the choices in option under a title, a type and an order. typeOptionId is Any?, so Moshi
 * gives a Double for a JSON number, turning 5 into 5.0.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class Option(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "type_option_id")
    val typeOptionId: Any? = null,
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "option")
    val option: List<OptionItem>? = emptyList(),
    @Json(name = "order")
    val order: Int? = 0
)
