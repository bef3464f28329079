/*
 * Reducer for a failed places load: it ends loading, sets the error flag and stores the given
 * message, while the places list and the isLoaded flag keep their previous values.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal class SetMyPlacesError(
    private val errorMessage: String
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        return state.copy(
            placesState = state.placesState.copy(
                isLoading = false,
                isError = true,
                errorMessage = errorMessage
            )
        )
    }
}
