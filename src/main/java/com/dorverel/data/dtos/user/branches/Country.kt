/*
 * Holds a country id and name, both nullable, with no defaults.
 */
package com.dorverel.data.dtos.user.branches

import androidx.annotation.Keep

@Keep
data class Country(
    val id: Int?,
    val name: String?
)
