/*
 * Copies the home screen state, setting switchToMerchantMode to false and keeping every other
 * field.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object PlaceDataStateReset: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            switchToMerchantMode = false
        )
    }
}
