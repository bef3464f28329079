/*
 * State reducer that enters loading and clears any earlier error flag and message together.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object LoadingStateUpdate : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState) =
        state.copy(isLoading = true, isError = false, error = null)
}
