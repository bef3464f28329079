/*
 * Reducer that ends place data loading and records the given error text with the error flag set,
 * the reverse of the loading update's cleared error.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

private class ErrorStateUpdate(
    private val error: String
) : (PlaceFormUIState) -> PlaceFormUIState {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            isCurrentPlaceDataLoading = false,
            errorMessage = error,
            isError = true
        )
    }
}
