/*
 * State reducer that shows the details dialog and caches the details under the transaction's id,
 * replacing any earlier entry. Unlike the order variant, it leaves the loading flag untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.TransactionModel

internal class SetTransactionDetails(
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
