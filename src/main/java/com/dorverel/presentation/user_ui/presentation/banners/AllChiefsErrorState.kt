package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Only the status changes; any earlier allChiefsResponse stays in state.
 */
internal class AllChiefsErrorState(private val message: String) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(allChiefsState = FormState.Error(message = message))
}
