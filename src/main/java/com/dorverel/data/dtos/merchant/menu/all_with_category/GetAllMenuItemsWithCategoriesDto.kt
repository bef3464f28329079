/*
 * Unpaged menu reply. It holds all items and all categories side by side, and each item links to
 * categories through its own list.
 */
package com.dorverel.data.dtos.merchant.menu.all_with_category

import com.squareup.moshi.Json

data class GetAllMenuItemsWithCategoriesDto(
    @Json(name = "items")
    val items: List<MenuItemData>? = emptyList(),
    @Json(name = "categories")
    val categories: List<Category>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
