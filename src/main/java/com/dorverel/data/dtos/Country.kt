/*
 * Pairs an id and name that default to -1 and empty, and implements java.io.Serializable.
 */
package com.dorverel.data.dtos

import java.io.Serializable

data class Country(
    val id: Int? = -1,
    val name: String? = "",
) : Serializable
