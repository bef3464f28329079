/*
 * Holds one wallet transaction's fields as an immutable value. Every property has a default, so
 * TransactionDetails() is a Deposit with zero amounts, empty strings, null order fields and no
 * items.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.os.Parcelable
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetailsItem
import com.dorverel.domain.model.merchant_wallet.TransactionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetails(
    val transactionType: TransactionType = TransactionType.Deposit,
    val id: Int = 0,
    val orderId: Int? = null,
    val orderStatus: String? = null,
    val invoiceNumber: String? = null,
    val transActionDate: String = "",
    val entryAmount: Double = 0.0,
    val totalPrice: Double = 0.0,
    val cartPrice: Double = 0.0,
    val discount: Double = 0.0,
    val paidThroughCashier: Double = 0.0,
    val paidThroughDorverel: Double = 0.0,
    val dorverelCommission: Double = 0.0,
    val toDorverel: Double = 0.0,
    val toPlace: Double = 0.0,
    val merchantName: String = "",
    val items: List<OrderTransactionDetailsItem> = listOf()
) : Parcelable
