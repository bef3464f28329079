/*
 * Holds a country's numeric id and name, defaulting to 0 and empty.
 */
package com.dorverel.domain.model.user.settings.edit_profile

data class Country(
    val id: Int = 0,
    val name: String = ""
)
