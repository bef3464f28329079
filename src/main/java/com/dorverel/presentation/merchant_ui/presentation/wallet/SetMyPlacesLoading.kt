/*
 * State reducer that marks places as loading and clears any earlier error. The current list and
 * isSuccess are kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal object SetMyPlacesLoading : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            placesState = state.placesState.copy(isLoading = true, isError = false, error = null)
        )
    }
}
