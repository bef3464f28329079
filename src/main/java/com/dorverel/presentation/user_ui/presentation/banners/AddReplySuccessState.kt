/*
 * Reducer that sets addReplyState to FormState.Success with a null payload and leaves every other
 * screen-state field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AddReplySuccessState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        return oldState.copy(
            addReplyState = FormState.Success(null),
        )
    }
}
