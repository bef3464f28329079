/*
 * State reducer that only sets the order-transaction-details loading flag to true.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal object SetOrderTransactionDetailsLoading : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            isGetOrderTransactionDetailsLoading = true
        )
    }
}
