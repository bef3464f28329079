package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal object AllCommentsFetchingState : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        // Only allCommentsFormState changes. Every other field is copied unchanged.
        return oldState.copy(
            allCommentsFormState = FormState.Fetching
        )
    }
}
