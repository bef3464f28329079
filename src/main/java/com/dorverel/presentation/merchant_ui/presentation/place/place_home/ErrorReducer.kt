/*
 * Moves the screen into its error state with the given message, and clears the loading and success
 * flags alongside.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ErrorReducer(
    private val errorMessage: String
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isLoading = false,
            isError = true,
            error = errorMessage,
            isSuccess = false,
        )
    }
}
