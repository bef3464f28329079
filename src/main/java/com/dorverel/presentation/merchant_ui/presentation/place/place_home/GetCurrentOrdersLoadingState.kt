/*
 * Stateless reducer that marks current orders as loading and clears any earlier error flag and
 * message before a new fetch.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object GetCurrentOrdersLoadingState : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        isCurrentOrderLoading = true,
        isCurrentOrderError = false,
        currentOrderError = null
    )
}
