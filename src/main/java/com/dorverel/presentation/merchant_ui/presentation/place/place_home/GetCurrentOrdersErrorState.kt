/*
 * Reducer for a failed current-orders load. It clears the loading flag, sets the error flag and
 * stores the message, and leaves the orders untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class GetCurrentOrdersErrorState (
 
    private val error: String
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        isCurrentOrderLoading = false,
        isCurrentOrderError = true,
        currentOrderError = error
    )
}
