/*
 * Returns a copy of the state with showVerifyPhoneBottomSheet set to false, keeping every other
 * field.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class ClearScreenStateUpdate : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(showVerifyPhoneBottomSheet = false)
    }
}
