/*
 * State reducer that only clears the order-transaction-details loading flag and leaves every other
 * field unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal object ResetOrderTransactionDetails : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            isGetOrderTransactionDetailsLoading = false
        )
    }
}
