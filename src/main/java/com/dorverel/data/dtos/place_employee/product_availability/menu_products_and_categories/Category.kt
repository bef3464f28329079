/*
 * Category tag attached to a product in the availability list, with an id and a name.
 */
package com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories

import com.squareup.moshi.Json

data class Category(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
