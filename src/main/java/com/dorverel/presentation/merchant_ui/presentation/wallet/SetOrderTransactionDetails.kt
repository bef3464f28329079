/*
 * State reducer that shows the details dialog, caches the details in the map under transactionId
 * and ends the order-details loading state. An existing entry for the same id is replaced.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class SetOrderTransactionDetails(
    private val transactionId: Int,
    private val transactionDetails: TransactionDetails
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            showTransactionDetailsDialog = true,
            currentTransactionDetails = transactionDetails,
            currentTransactionsDetailsMap = state.currentTransactionsDetailsMap
                .plus(transactionId to transactionDetails),
            isGetOrderTransactionDetailsLoading = false
        )
    }
}
