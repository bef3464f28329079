/*
 * Nullable id and name pair, defaulting to 0 and an empty string.
 */
package com.dorverel.data.dtos.user.profile

data class Country(
    val id: Int? = 0,
    val name: String? = ""
)
