/*
 * Holds an order's prices, discounts, status, timestamps and line items. Every field is nullable
 * and defaults to null, so a missing value stays null.
 */
package com.dorverel.data.dtos.user.firebase_order

data class FirebaseOrder(
    val cart_price: Double? = null,
        val confirmed_at: String? = null,
        val delivered_at: String? = null,
        val discount: Double? = null,
        val is_dorverel_account_used: Boolean? = null,
        val items: List<Item>? = null,
    val merchant_id: Int? = null,
    val order_id: Int? = null,
    val place_id: Int? = null,
    val preparing_at: String? = null,
    val ready_at: String? = null,
    val remaining_amount: Double? = null,
    val status: String? = null,
    val time_to_ready: Int? = null,
    val total_price: Double? = null,
    val updated_at: String? = null,
    val user_id: Int? = null,
    val dorverel_discount: Double? = null,
        val status_payment: String? = null
)
