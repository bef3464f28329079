/*
 * Holds one wallet transaction record decoded from JSON with Moshi. Each property is bound to a
 * snake_case key through @Json. Every property is nullable and defaults to null, so a key that is
 * absent or null in the payload leaves that property null.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

/**
 * Credit, debit and the dates stay as raw strings, while the other amounts are Doubles, the ids
 * are Ints and user nests a User object. Callers must parse the strings and handle nulls
 * themselves. As a data class, equality and copy cover all 24 properties.
 */
data class TransactionData(
    @Json(name = "account_id") val accountId: String? = null,

    @Json(name = "created_at") val createdAt: String? = null,

    @Json(name = "credit") val credit: String? = null,

    @Json(name = "debit") val debit: String? = null,

    @Json(name = "entry_id") val entryId: Int? = null,

    @Json(name = "id") val id: Int? = null,

    @Json(name = "ip_address") val ipAddress: String? = null,

    @Json(name = "linked_id") val linkedId: Int? = null,

    @Json(name = "month_year") val monthYear: String? = null,

    @Json(name = "note") val note: String? = null,

    @Json(name = "place_id") val placeId: String? = null,

    @Json(name = "transaction_date") val transactionDate: String? = null,

    @Json(name = "updated_at") val updatedAt: String? = null,

    @Json(name = "invoice_number") val invoiceNumber: String? = null,

    @Json(name = "order_id") val orderId: Int? = null,

    @Json(name = "type") val type: String? = null,

    @Json(name = "entry_amount") val entryAmount: Double? = null,

    @Json(name = "remaining_amount") val remainingAmount: Double? = null,

    @Json(name = "total_price") val totalPrice: Double? = null,

    @Json(name = "final_total") val finalTotal: Double? = null,

    @Json(name = "amount") val amount: Double? = null,

    @Json(name = "user") val user: User? = null,

    @Json(name = "from_account") val fromAccount: String? = null,

    @Json(name = "type_payment") val typePayment: String? = null,

    )
