package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Success carries null; the chiefs DTO is stored separately in allChiefs.
 */
internal class AllChiefsSuccessState(private val response: AllChiefsResponseDto) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(chiefsState = FormState.Success(null), allChiefs = response)
}
