package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.MonthlyAmount
import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.TransactionData
import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.TransactionsDto
import com.dorverel.domain.model.merchant_wallet.MonthlyAmountModel
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.domain.model.merchant_wallet.TransactionsByMonthlyTotal

/**
 * Missing month or transaction lists map to empty lists, so callers never get null.
 */
internal fun TransactionsDto.toTransactionsByMonthlyTotal(): TransactionsByMonthlyTotal {
    return TransactionsByMonthlyTotal(
        monthlyTotals = monthlyAmount?.map { it.toMonthlyAmountModel() } ?: emptyList(),
        transactions = transactions?.transactionData?.map { it.toTransactionModel() } ?: emptyList()
    )
}

internal fun MonthlyAmount.toMonthlyAmountModel(): MonthlyAmountModel {
    return MonthlyAmountModel(
        monthName = month ?: "",
        totalEntryAmount = totalEntryAmount ?: 0.0,
        totalAmount = total ?: 0.0,
        totalOrders = totalOrders ?: 0,
        totalByCashier = cashierPay ?: 0.0,
        totalByDorverel = dorverelPay ?: 0.0,
        totalDorverel = dorverel ?: 0.0
    )
}

internal fun TransactionData.toTransactionModel(): TransactionModel {
    // clientFullName, invoiceNumber and orderId stay nullable, unlike the defaulted fields.
    return TransactionModel(
        id = id ?: 0,
        entryId = entryId ?: 0,
        profileImage = user?.profileImage ?: "",
        clientFullName = user?.fullName,
        credit = credit ?: "",
        debit = debit ?: "",
        createdAt = createdAt ?: "",
        monthYear = monthYear ?: "",
        invoiceNumber = invoiceNumber,
        orderId = orderId,
        type = when {
            type == "order" -> TransactionType.Order
            type == "cashback" -> TransactionType.Cashback
            // && binds tighter than ||. Any "deposit", and a "redemption" whose fromAccount is
            // "0", both become Deposit. Other redemptions, unknown types and a null type fall
            // through to Redemption.
            type == "redemption" && fromAccount == "0" || type == "deposit" -> TransactionType.Deposit
            type == "withdraw" -> TransactionType.Withdraw
            else -> TransactionType.Redemption
        },
        entryAmount = entryAmount ?: 0.0,
        remainingAmount = remainingAmount ?: 0.0,
        entryTotal = totalPrice ?: 0.0,
        totalOrder = finalTotal ?: 0.0,
        transactionAmount = amount ?: 0.0
    )
}
