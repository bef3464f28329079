/*
 * Stateless singleton that sets requestMoneyState to Success with a null payload, keeping every
 * other field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object MoneyRequestSucceededUpdate : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(requestMoneyState = FormState.Success(null))
    }
}
