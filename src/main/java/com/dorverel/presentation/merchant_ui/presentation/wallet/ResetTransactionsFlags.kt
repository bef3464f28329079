/*
 * State reducer that sets skipFirstLoading to true and copies every other field unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal object ResetTransactionsFlags : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(skipFirstLoading = true)
    }
}
