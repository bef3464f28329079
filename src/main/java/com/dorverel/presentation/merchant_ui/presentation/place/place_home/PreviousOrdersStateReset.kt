/*
 * Copies the home screen state with isGetPreviousOrders set back to false, undoing what
 * PreviousOrdersLoadedState sets.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object PreviousOrdersStateReset: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isGetPreviousOrders = false,
        )
    }
}
