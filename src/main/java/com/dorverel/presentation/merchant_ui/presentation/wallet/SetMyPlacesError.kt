/*
 * State reducer for a failed places load. It ends loading, sets the error flag and message, and
 * keeps the current place list.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class SetMyPlacesError(
    private val error: String
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            placesState = state.placesState.copy(isLoading = false, isError = true, error = error)
        )
    }
}
