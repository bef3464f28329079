package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AllCommentsFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        // Only commentsState changes. Every other field is copied unchanged.
        return oldState.copy(
            commentsState = FormState.Fetching
        )
    }
}
