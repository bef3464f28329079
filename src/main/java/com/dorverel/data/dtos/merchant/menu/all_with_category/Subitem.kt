/*
 * Subitem entry inside a MenuItemData, holding only an id and a name.
 */
package com.dorverel.data.dtos.merchant.menu.all_with_category

import com.squareup.moshi.Json

data class Subitem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
