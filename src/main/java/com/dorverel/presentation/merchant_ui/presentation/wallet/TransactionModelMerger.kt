package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.TransactionModel

internal class TransactionModelMerger(
    private val vm: WalletVM
) : suspend (TransactionModel?, TransactionModel?) -> TransactionModel? {
    /**
     * Returns null when no separator belongs between the two items; a null [before] marks the list
     * start and a null [after] the list end.
     */
    override suspend fun invoke(before: TransactionModel?, after: TransactionModel?): TransactionModel? {
        return when {
            // First item: header of its month
            before == null && after != null -> {
                after.copy(section = after.monthYear, isHeader = true)
            }

            // Last item: footer with the totals of its month
            after == null -> {
                // With both items null this still runs the lookup, then returns null.
                val monthlyAmount = vm.getMonthlyAmountModel(month = before?.monthYear.orEmpty())
                before?.copy(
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
            before?.monthYear != after.monthYear -> {
                // Both items are non-null here; totals belong to the month of before, the header to that of after.
                val monthlyAmount = vm.getMonthlyAmountModel(month = before?.monthYear.orEmpty())
                after.copy(
                    section = after.monthYear,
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
