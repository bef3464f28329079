/*
 * One past merchant transaction with its invoice number and amounts; type and status are plain
 * strings, not enums.
 */
package com.dorverel.data.dtos.merchant.previous_orders

import com.squareup.moshi.Json

data class Data(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "entry_id")
    val entryId: Int? = 0,
    @Json(name = "invoice_number")
    val invoiceNumber: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "remaining_amount")
    val remainingAmount: Double? = 0.0,
    @Json(name = "final_total")
    val finalTotal: Double? = 0.0,
    @Json(name = "entry_amount")
    val entryAmount: Double? = 0.0,
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "status")
    val status: String? = ""
)
