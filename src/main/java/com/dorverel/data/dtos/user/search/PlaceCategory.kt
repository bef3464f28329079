/*
 * Describes one place category as a data class; every field is nullable and defaults to null, so
 * omitted values stay null.
 */
package com.dorverel.data.dtos.user.search

data class PlaceCategory(
    val description: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val insertdate: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val parent_id: Int? = null,
    val updatetime: String? = null
)
