/*
 * Maps one entry of an item's images list, carrying its menu_item_id.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class Image(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "menu_item_id") val menuItemId: Int? = null
)
