package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.TransactionModel

internal class TransactionModelMerger(
    private val vm: WalletVM
) : suspend (TransactionModel?, TransactionModel?) -> TransactionModel? {
    /**
     * Returns null when no separator belongs between the two items; a null t1 marks the list start
     * and a null t2 the list end.
     */
    override suspend fun invoke(t1: TransactionModel?, t2: TransactionModel?): TransactionModel? {
        return when {
            // First item: header of its month
            t1 == null && t2 != null -> {
                t2.copy(section = t2.monthYear, isHeader = true)
            }

            // Last item: footer with the totals of its month
            t2 == null -> {
                // With both items null this still runs the lookup, then returns null.
                val monthlyAmount = vm.getMonthlyAmountModel(month = t1?.monthYear.orEmpty())
                t1?.copy(
                    isTotal = true,
                    totalEntryAmount = monthlyAmount.totalEntryAmount,
                    finalTotalPrice = monthlyAmount.finalTotal,
                    totalOrders = monthlyAmount.totalOrders,
                    cashierPay = monthlyAmount.cashierPay,
                    dorverelPay = monthlyAmount.dorverelPay,
                    dorverel = monthlyAmount.dorverel
                )
            }

            // Month boundary: totals of the previous month and header of the next one
            t1?.monthYear != t2.monthYear -> {
                // Both items are non-null here; totals belong to t1's month, the header to t2's.
                val monthlyAmount = vm.getMonthlyAmountModel(month = t1?.monthYear.orEmpty())
                t2.copy(
                    section = t2.monthYear,
                    isTotalAndHeader = true,
                    totalEntryAmount = monthlyAmount.totalEntryAmount,
                    finalTotalPrice = monthlyAmount.finalTotal,
                    totalOrders = monthlyAmount.totalOrders,
                    cashierPay = monthlyAmount.cashierPay,
                    dorverelPay = monthlyAmount.dorverelPay,
                    dorverel = monthlyAmount.dorverel
                )
            }

            else -> {
                // Same month on both sides needs no separator.
                null
            }
        }
    }
}
