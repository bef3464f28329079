/*
 * Marks the chiefs list as loading and leaves every other field of the screen state unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AllChiefsFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(chiefsState = FormState.Fetching)
}
