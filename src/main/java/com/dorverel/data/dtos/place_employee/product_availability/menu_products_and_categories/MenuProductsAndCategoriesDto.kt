/*
 * Moshi shape of a menu response holding categories, items and a message. Each may be null despite
 * its empty default.
 */
package com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories

import com.squareup.moshi.Json

data class MenuProductsAndCategoriesDto(
    @Json(name = "categories")
    val categories: List<Category>? = emptyList(),
    @Json(name = "items")
    val items: List<Item>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
