/*
 * Serializable enum of two country codes, EG and SA.
 */
package com.dorverel.presentation.navigation.user

import kotlinx.serialization.Serializable

@Serializable
enum class Country {
    EG,
    SA
}
