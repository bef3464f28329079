/*
 * Carries a place id, title and Int active value, all nullable.
 */
package com.dorverel.data.dtos

data class PlaceIdTitleDto(
    val id: Long? = null,
    val title: String? = null,
    val active: Int? = null
)
