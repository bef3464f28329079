/*
 * Stateless singleton that sets requestMoneyState to Fetching while copying every other field of
 * the state unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object ResetMoneyRequestUpdate : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(requestMoneyState = FormState.Fetching)
    }
}
