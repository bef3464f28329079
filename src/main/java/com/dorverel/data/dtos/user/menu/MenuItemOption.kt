/*
 * Holds one option tied to a menu item, with its price, type and timestamps, read from snake_case
 * JSON keys through Moshi's @Json names.
 */
package com.dorverel.data.dtos.user.menu

import com.squareup.moshi.Json

data class MenuItemOption(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "menu_item_id") val menuItemId: Int? = 0,
    @Json(name = "menu_item_option_id") val menuItemOptionId: Int? = 0,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "price") val price: Double? = 0.0,
    @Json(name = "type_option_id") val typeOptionId: Int? = 0
)
