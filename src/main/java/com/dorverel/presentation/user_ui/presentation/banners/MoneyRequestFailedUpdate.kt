/*
 * Sets requestMoneyState to an Error holding the given message, leaving every other field of the
 * state as it was.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class MoneyRequestFailedUpdate(
    private val message: String
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(requestMoneyState = FormState.Error(message = message))
    }
}
