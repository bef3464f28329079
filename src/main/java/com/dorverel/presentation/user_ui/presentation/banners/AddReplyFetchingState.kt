/*
 * Reducer that sets only addReplyState to FormState.Fetching and copies every other field of the
 * screen state.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AddReplyFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) = oldState.copy(
        addReplyState = FormState.Fetching
    )
}
