/*
 * Holds a country's optional numeric id and name; both default to null.
 */
package com.dorverel.data.dtos.user.search

data class Country(
    val id: Int? = null,
    val name: String? = null
)
