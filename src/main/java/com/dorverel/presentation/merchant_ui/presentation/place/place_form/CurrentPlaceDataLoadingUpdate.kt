/*
 * Reducer that marks place data as loading and clears any earlier error flag and message before a
 * new load starts.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

private object CurrentPlaceDataLoadingUpdate : (PlaceFormUIState) -> PlaceFormUIState {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            isCurrentPlaceDataLoading = true,
            isError = false,
            errorMessage = null
        )
    }
}
