package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Only the status changes; any earlier allChiefs stays in state.
 */
internal class AllChiefsErrorState(private val message: String) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(chiefsState = FormState.Error(message = message))
}
