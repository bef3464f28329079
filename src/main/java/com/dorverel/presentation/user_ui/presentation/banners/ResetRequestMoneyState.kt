/*
 * Reducer that returns a copy of the banners screen state with the request-money form reset to
 * FormState.Idle and no other field named in the copy.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object ResetRequestMoneyState: (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(
            requestMoneyState = FormState.Idle,
        )
    }

}
