/*
 * Describes one menu sub-item parsed from JSON with Moshi, where each @Json name maps a snake_case
 * key to a property. It holds prices, flags, images, options, categories and a further level of
 * sub-items typed from the item_options package.
 */
package com.dorverel.data.dtos.user.menu.sub_items

import com.dorverel.data.dtos.user.menu.item_options.AllCategory
import com.dorverel.data.dtos.user.menu.item_options.Image
import com.dorverel.data.dtos.user.menu.item_options.Option
import com.dorverel.data.dtos.user.menu.item_options.Subitem as NestedSubItems
import com.squareup.moshi.Json

/**
 * Every property is nullable, so callers still null-check despite empty or zero defaults;
 * hasOffer, typed Any?, accepts any JSON value shape.
 */
data class SubItems(
    @Json(name = "all_categories") val allCategories: List<AllCategory>? = emptyList<AllCategory>(),
    @Json(name = "created_at") val createdAt: String? = "",
    val description: String? = "",
    @Json(name = "has_offer") val hasOffer: Any? = Any(),
    val id: Int? = 0,
    val images: List<Image>? = emptyList<Image>(),
    @Json(name = "is_active") val isActive: String? = "",
    @Json(name = "is_combo") val isCombo: Int? = 0,
    @Json(name = "menu_id") val menuId: Int? = 0,
    val name: String? = "",
    @Json(name = "new_price") val newPrice: Double? = 0.0,
    val options: List<Option>? = emptyList<Option>(),
    val price: Double? = 0.0,
    @Json(name = "subitems") val nestedSubItems: List<NestedSubItems>? = emptyList<NestedSubItems>(),
    @Json(name = "updated_at") val updatedAt: String? = ""
)
