/*
 * Subitem in the place-employee order data, holding only an id and a name.
 */
package com.dorverel.data.dtos.place_employee.orders

import com.squareup.moshi.Json

data class Subitem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
