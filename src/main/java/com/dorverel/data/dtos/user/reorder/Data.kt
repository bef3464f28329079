/*
 * Describes one menu item decoded from JSON, with pricing, availability, images, categories, sub
 * items and option groups.
 */
package com.dorverel.data.dtos.user.reorder

import com.dorverel.data.dtos.user.menu.item_options.AllCategory
import com.dorverel.data.dtos.user.menu.item_options.Image
import com.dorverel.data.dtos.user.menu.item_options.Option
import com.dorverel.data.dtos.user.menu.item_options.Subitem
import com.squareup.moshi.Json

/**
 * price and newPrice are separate Doubles. hasOffer, isCombo and isAvailable are Ints, while
 * isActive is a String, so compare each flag in its own type. options and subitems reuse the
 * item_options Option and Subitem classes, so any change to those shapes affects this reply too.
 */
data class Data(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "all_categories")
    val allCategories: List<AllCategory>? = emptyList(),
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "images")
    val images: List<Image>? = emptyList(),
    @Json(name = "is_active")
    val isActive: String? = "",
    @Json(name = "is_combo")
    val isCombo: Int? = 0,
    @Json(name = "menu_id")
    val menuId: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "new_price")
    val newPrice: Double? = 0.0,
    @Json(name = "price")
    val price: Double? = 0.0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "subitems")
    val subitems: List<Subitem>? = emptyList(),
    @Json(name = "has_offer")
    val hasOffer: Int? = 0,
    @Json(name = "options")
    val options: List<Option>? = emptyList(),
    @Json(name = "minutes")
    val minutes: Int? = 0,
    @Json(name = "is_available")
    val isAvailable: Int? = 0,
    @Json(name = "quantity")
    val quantity: Int? = 0
)
