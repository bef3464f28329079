/*
 * Turns a wallet transactions response into domain models holding monthly totals and individual
 * transactions, with each list empty when absent. The top-level mapper hands each element to the
 * per-element mappers below. Missing numbers default to 0 or 0.0 and missing strings to empty,
 * except userFullName, invoiceNumber and orderId, which stay nullable.
 */
package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.MonthlyAmount
import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.TransactionData
import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.TransactionsDto
import com.dorverel.domain.model.merchant_wallet.MonthlyAmountModel
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.domain.model.merchant_wallet.TransactionsByMonthlyTotal

internal fun TransactionsDto.toTransactionsByMonthlyTotal(): TransactionsByMonthlyTotal {
    // transactionData sits inside a nested transactions object, so a null at either level gives an
    // empty list.
    return TransactionsByMonthlyTotal(
        monthlyAmountModel = monthlyAmount?.map { it.toMonthlyAmountModel() } ?: emptyList(),
        transactions = transactions?.transactionData?.map { it.toTransactionModel() } ?: emptyList()
    )
}

internal fun MonthlyAmount.toMonthlyAmountModel(): MonthlyAmountModel {
    // The DTO field total is stored as finalTotal.
    return MonthlyAmountModel(
        month = month ?: "",
        totalEntryAmount = totalEntryAmount ?: 0.0,
        finalTotal = total ?: 0.0,
        totalOrders = totalOrders ?: 0,
        cashierPay = cashierPay ?: 0.0,
        dorverelPay = dorverelPay ?: 0.0,
        dorverel = dorverel ?: 0.0
    )
}

internal fun TransactionData.toTransactionModel(): TransactionModel {
    return TransactionModel(
        id = id ?: 0,
        entryId = entryId ?: 0,
        userProfileImage = user?.profileImage ?: "",
        userFullName = user?.fullName,
        credit = credit ?: "",
        debit = debit ?: "",
        createdAt = createdAt ?: "",
        monthYear = monthYear ?: "",
        invoiceNumber = invoiceNumber,
        orderId = orderId,
        type = when {
            // Branches are checked top to bottom, and any type matching none of them, null
            // included, falls through to Redemption.
            type == "order" -> TransactionType.Order
            type == "cashback" -> TransactionType.Cashback
            // Because && binds tighter than ||, this reads as (redemption with fromAccount "0") or
            // deposit, so a redemption with fromAccount "5" skips to the else branch and becomes
            // Redemption.
            type == "redemption" && fromAccount == "0" || type == "deposit" -> TransactionType.Deposit
            type == "withdraw" -> TransactionType.Withdraw
            else -> TransactionType.Redemption
        },
        entryAmount = entryAmount ?: 0.0,
        remainingAmount = remainingAmount ?: 0.0,
        totalPrice = totalPrice ?: 0.0,
        finalTotal = finalTotal ?: 0.0,
        amount = amount ?: 0.0
    )
}
