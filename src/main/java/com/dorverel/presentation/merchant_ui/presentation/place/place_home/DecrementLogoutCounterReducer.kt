/*
 * Reducer that lowers the logout counter by one, taking the count from the view model's current
 * state rather than the passed-in state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class DecrementLogoutCounterReducer(private val vm: PlaceHomeScreenVM):
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState{
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        logoutCounter = vm.state.logoutCounter - 1
    )
}
