package com.dorverel.presentation.merchant_ui.presentation.wallet

/**
 * Clears any earlier error; skipFirstLoading stays false until ResetTransactionsFlags sets it
 * again.
 */
internal object SetMerchantWalletAccountLoading : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            walletAccountState = state.walletAccountState.copy(isLoading = true, isError = false, errorMessage = null),
            skipFirstLoading = false
        )
    }
}
