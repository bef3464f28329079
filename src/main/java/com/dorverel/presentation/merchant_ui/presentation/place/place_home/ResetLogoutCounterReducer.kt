/*
 * Reducer that shows the logout dialog and sets the logout counter back to 5, from which
 * DecrementLogoutCounterReducer subtracts one per call.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object ResetLogoutCounterReducer: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        showLogoutDialog = true, logoutCounter = 5
    )
}
