/*
 * A menu item as listed in a category page. It is like MenuItemData but has no categories,
 * subitems or offer flag.
 */
package com.dorverel.data.dtos.merchant.menu.filter_by_category

import com.dorverel.data.dtos.user.menu.item_options.Image
import com.squareup.moshi.Json

data class MenuWithCategoryItemData(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "price")
    val price: Double? = 0.0,
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "is_active")
    val isActive: String? = "",
    @Json(name = "is_combo")
    val isCombo: Int? = 0,
    @Json(name = "menu_id")
    val menuId: Int? = 0,
    @Json(name = "images")
    val images: List<Image>? = emptyList()
)
