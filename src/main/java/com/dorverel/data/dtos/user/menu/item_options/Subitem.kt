/*
 * Names one sub item and lists its option groups as Option entries.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class Subitem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "options")
    val options: List<Option>? = emptyList()
)
