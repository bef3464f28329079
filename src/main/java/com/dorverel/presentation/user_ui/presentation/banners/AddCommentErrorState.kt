/*
 * Reducer that returns a copy of the screen state whose addCommentState is an error holding the
 * given message, with every other field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

internal class AddCommentErrorState(
    private val it: String,
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState): BannersScreenUiState {
        return oldState.copy(
            addCommentState = FormState.Error(message = it)
        )
    }
}
