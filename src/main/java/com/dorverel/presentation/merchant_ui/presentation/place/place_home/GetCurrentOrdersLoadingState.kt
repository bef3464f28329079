package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object GetCurrentOrdersLoadingState : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    /**
     * Clears any earlier error flag and message while the reload runs.
     */
    override fun invoke(it: PlaceHomeScreenUIState): PlaceHomeScreenUIState = it.copy(
        isCurrentOrderLoading = true,
        isCurrentOrderError = false,
        currentOrderError = null
    )
}
