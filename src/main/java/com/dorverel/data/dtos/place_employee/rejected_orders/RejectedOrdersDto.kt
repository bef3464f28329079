/*
 * Top-level rejected-orders response wrapping a nullable transactions value that defaults to null.
 */
package com.dorverel.data.dtos.place_employee.rejected_orders

import com.squareup.moshi.Json

data class RejectedOrdersDto(
    @Json(name = "transactions")
    val transactions: Transactions? = null
)
