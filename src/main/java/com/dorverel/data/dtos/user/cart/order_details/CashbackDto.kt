/*
 * Pairs a cashback id with an integer discount. With no @Json names, the JSON keys must match
 * these property names.
 */
package com.dorverel.data.dtos.user.cart.order_details

data class CashbackDto(
    val id: Int? = null,
    val discount: Int? = null
)
