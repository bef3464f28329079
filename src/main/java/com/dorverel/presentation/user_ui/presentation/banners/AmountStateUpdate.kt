package com.dorverel.presentation.user_ui.presentation.banners

class AmountStateUpdate(private val updatedAmount: String) :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        // Amount is stored as raw text, unparsed, so partial input is kept as typed.
        return state.copy(amount = updatedAmount)
    }
}
