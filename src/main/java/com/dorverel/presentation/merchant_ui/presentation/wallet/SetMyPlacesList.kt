/*
 * State reducer for a successful places load. It replaces merchantPlaces with the given list and
 * marks the places request successful with no error.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

internal class SetMyPlacesList(
    private val newPlacesWithAll: ArrayList<PlaceIdAndTitleModel>
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            placesState = state.placesState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
            merchantPlaces = newPlacesWithAll
        )
    }
}
