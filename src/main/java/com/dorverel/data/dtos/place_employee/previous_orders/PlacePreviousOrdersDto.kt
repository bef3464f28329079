/*
 * Wraps one page of the place's previous transactions, null when absent, together with a message.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.squareup.moshi.Json

data class PlacePreviousOrdersDto(
    @Json(name = "transactions")
    val transactions: Transactions? = null,
    @Json(name = "message")
    val message: String? = ""
)
