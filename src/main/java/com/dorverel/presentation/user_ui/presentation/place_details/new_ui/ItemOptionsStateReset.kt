/*
 * Stateless reducer that starts an item-options request: it sets isLoading and clears error,
 * message and success, discarding any earlier outcome.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ItemOptionsStateReset : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            itemOptionsState = state.itemOptionsState.copy(
                isLoading = true, isError = false, errorMessage = null, isSuccess = false
            )
        )
    }
}
