/*
 * State reducer with the same effect as SetTransactionDetails. It shows the dialog with the given
 * details and stores them under the transaction's id, overwriting any cached entry, and it does
 * not touch loading flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.TransactionModel

internal class SetTransactionDetailsFallback(
    private val transaction: TransactionModel,
    private val transactionDetails: TransactionDetails
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            currentTransactionDetails = transactionDetails,
            showTransactionDetailsDialog = true,
            currentTransactionsDetailsMap = state.currentTransactionsDetailsMap
                .plus(transaction.id to transactionDetails)
        )
    }
}
