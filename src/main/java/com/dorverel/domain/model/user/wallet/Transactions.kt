/*
 * Wraps a nullable list of Data entries that defaults to empty.
 */
package com.dorverel.domain.model.user.wallet

data class Transactions(
    val data: List<Data>? = listOf()
)
