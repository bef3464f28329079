/*
 * A product in the availability list, with its images, price, new price and category tags.
 */
package com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories

import com.dorverel.data.dtos.user.menu.item_options.Image
import com.squareup.moshi.Json

data class Item(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "images")
    val images: List<Image>? = emptyList(),
    @Json(name = "price")
    val price: Double? = 0.0,
    @Json(name = "new_price")
    val newPrice: Double? = 0.0,
    @Json(name = "is_available")
    val isAvailable: Int? = 0,
    @Json(name = "categories")
    val categories: List<Category>? = emptyList()
)
