/*
 * Carries one order option's id, title, price and quantity, all nullable.
 */
package com.dorverel.data.dtos.user.firebase_order

data class Option(
    val option_id: Int? = null,
    val option_title: String? = null,
    val price_option: Double? = null,
    val quantity_option: Int? = null,
)
