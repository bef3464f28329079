/*
 * Stateless singleton that puts addCommentState back to Idle, copying every other field of the
 * state unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object ResetAddCommentStateUpdate : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(addCommentState = FormState.Idle)
    }
}
