/*
 * Carries one order's price totals and line items as a parcelable value with read-only fields.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to zero, blank or empty, allowing a no-argument instance.
 */
@Parcelize
data class OrderTransactionDetails(
    val orderId: Int = 0,
    val cartPrice: Double = 0.0,
    val cashierPay: Double = 0.00,
    val discount: Double = 0.00,
    val payWithDorverel: Double = 0.00,
    val statusOrder: String = "",
    val totalPrice: Double = 0.00,
    val dorverel: Double = 0.0,
    val items: List<OrderTransactionDetailsItem> = emptyList()
): Parcelable
