/*
 * State reducer for a successful wallet account load. It stores the account and marks the account
 * request finished and successful, clearing the error flag and message.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.WalletAccount

internal class SetMerchantWalletAccount(
    private val account: WalletAccount,
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            walletAccountState = state.walletAccountState.copy(
                isLoading = false,
                isError = false,
                error = null,
                isSuccess = true
            ),
            walletAccount = account
        )
    }
}
