/*
 * Reducer that sets only addCommentState to FormState.Fetching and copies every other field of the
 * screen state.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AddCommentFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) = oldState.copy(
        addCommentState = FormState.Fetching
    )
}
