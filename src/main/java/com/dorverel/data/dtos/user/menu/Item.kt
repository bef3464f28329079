/*
 * Menu item as read from JSON, nesting its categories, images, sub-items and options; the combo,
 * offer and availability flags are integers, while is_active is a string.
 */
package com.dorverel.data.dtos.user.menu

import com.squareup.moshi.Json

/**
 * Only minutes defaults to null; every other field defaults to zero, empty text or an empty list,
 * though all of them are nullable.
 */
data class Item(
	val categories: List<Category>? = emptyList(),

	@Json(name = "created_at")
	val createdAt: String? = "",

	val description: String? = "",

	val id: Int? = 0,

	val images: List<Image>? = emptyList(),

	@Json(name = "is_active")
	val isActive: String? = "",

	@Json(name = "is_combo")
	val isCombo: Int? = 0,

	@Json(name = "menu_id")
	val menuId: Int? = 0,

	val name: String? = "",

	@Json(name = "new_price")
	val newPrice: Double? = 0.0,

	val price: Double? = 0.0,

	@Json(name = "subitems")
	val subItems: List<SubItem>? = emptyList(),

	@Json(name = "updated_at")
	val updatedAt: String? = "",

	@Json(name = "has_offer")
	val hasOffer: Int? = 0,

	@Json(name = "options")
	val options: List<MenuItemOption>? = emptyList(),

	@Json(name = "minutes")
	val minutes: Int? = null,

	@Json(name = "is_available")
	val isAvailable: Int? = 0
)
