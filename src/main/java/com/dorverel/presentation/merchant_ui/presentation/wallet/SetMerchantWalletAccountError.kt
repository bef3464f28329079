/*
 * State reducer for a failed account load. It stops loading and records the error message, leaving
 * isSuccess as it was.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class SetMerchantWalletAccountError(
    private val error: String
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            walletAccountState = state.walletAccountState.copy(isLoading = false, isError = true, error = error)
        )
    }
}
