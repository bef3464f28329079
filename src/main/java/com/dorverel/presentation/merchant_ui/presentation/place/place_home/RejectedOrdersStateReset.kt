/*
 * Copies the home screen state with isGetRejectedOrders set back to false, undoing what
 * RejectedOrdersLoadedState sets.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object RejectedOrdersStateReset: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isGetRejectedOrders = false,
        )
    }
}
