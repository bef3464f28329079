/*
 * Marks phone verification as in progress and leaves every other field of the screen state
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object PhoneVerifyFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(phoneVerifyState = FormState.Fetching)
}
