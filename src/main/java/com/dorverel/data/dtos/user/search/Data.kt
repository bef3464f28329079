/*
 * Groups a nullable list of possibly null Place entries with lastPage and total, all null by
 * default.
 */
package com.dorverel.data.dtos.user.search

data class Data(
    val lastPage: Int? = null,
    val places: List<Place?>? = null,
    val total: Int? = null
)
