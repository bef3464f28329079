/*
 * Models the data object of a menu item options response: the item's own fields plus nested lists
 * of AllCategory, Image, Option and Subitem entries.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class Data(
    @Json(name = "all_categories") val allCategories: List<AllCategory>? = emptyList(),
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "has_offer") val hasOffer: Int? = 0,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "images") val images: List<Image>? = emptyList(),
    @Json(name = "is_active") val isActive: String? = "",
    @Json(name = "is_combo") val isCombo: Int? = 0,
    @Json(name = "menu_id") val menuId: Int? = 0,
    @Json(name = "name") val name: String? = "",
    @Json(name = "new_price") val newPrice: Double? = 0.0,
    @Json(name = "options") val options: List<Option?>? = emptyList(),
    @Json(name = "price") val price: Double? = 0.0,
    @Json(name = "subitems") val subitems: List<Subitem>? = emptyList(),
    @Json(name = "updated_at") val updatedAt: String? = ""
)
