/*
 * Stores a fetched YouTube banner response and marks the screen loaded; Success carries null
 * because the DTO is kept in youtubeBannerResponse.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.presentation.compose.ui.shared.FormState

internal class YoutubeBannerSuccessState(private val response: YoutubeBannersResponseDto) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(screenState = FormState.Success(null), youtubeBannerResponse = response)
}
