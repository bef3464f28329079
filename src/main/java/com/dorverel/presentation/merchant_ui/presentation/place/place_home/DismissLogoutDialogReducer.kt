/*
 * Hides the logout dialog by clearing its flag and copies every other state field unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object DismissLogoutDialogReducer : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            showLogoutDialog = false
        )
    }
}
