/*
 * State reducer that marks the wallet account request as in progress. isSuccess is not reset, so
 * an earlier success stays set.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

/**
 * Clears any earlier error.
 */
internal object SetMerchantWalletAccountLoading : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            walletAccountState = state.walletAccountState.copy(isLoading = true, isError = false, error = null)
        )
    }
}
