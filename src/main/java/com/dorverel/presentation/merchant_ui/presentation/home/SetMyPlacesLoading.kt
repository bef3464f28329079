/*
 * Singleton reducer that starts a places load: it sets loading on and clears any earlier error and
 * message, but leaves isLoaded and the places list as they were.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal data object SetMyPlacesLoading : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        return state.copy(
            placesState = state.placesState.copy(
                isLoading = true,
                isError = false,
                errorMessage = null
            )
        )
    }
}
