package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Success carries null; the comments DTO is kept separately in comments instead.
 */
internal class AllCommentsSuccessState(private val response: BannersCommentsResponseDto) :
    (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(oldState: BannersScreenUiState) =
        oldState.copy(commentsState = FormState.Success(null), comments = response)
}
