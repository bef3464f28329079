package com.dorverel.presentation.user_ui.presentation.banners

class CommentUpdate(private val comment: String) :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Replaces the whole comment with the given text; other fields stay untouched.
        return state.copy(comment = comment)
    }
}
