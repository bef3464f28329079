/*
 * Place category record; all eight fields are nullable, unrenamed and lack defaults.
 */
package com.dorverel.data.dtos.user.place_details

data class PlaceCategory(
    val description: String?,
    val id: Int?,
    val image: String?,
    val insertdate: String?,
    val name: String?,
    val order: Int?,
    val parent_id: Int?,
    val updatetime: String?
)
