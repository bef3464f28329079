package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Only the status changes; any earlier comments stay in state.
 */
internal class AllCommentsErrorState(private val message: String) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(commentsState = FormState.Error(message = message))
}
