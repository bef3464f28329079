/*
 * Id and name pair, both nullable, defaulting to zero and an empty string.
 */
package com.dorverel.data.dtos.user.wallet.account

data class Country(
    val id: Int? = 0,
    val name: String? = ""
)
