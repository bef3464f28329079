/*
 * Country record whose nullable id and name have no defaults.
 */
package com.dorverel.data.dtos.user.place_details

data class Country(
    val id: Int?,
    val name: String?
)
