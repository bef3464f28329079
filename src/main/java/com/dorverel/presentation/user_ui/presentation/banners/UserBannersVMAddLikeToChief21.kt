package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Sets isLiked on the chief at index, and only ever to true, never back to false.
 */
private class UserBannersVMAddLikeToChief21(val index: Int) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        // An index outside chiefs matches no element, so the list comes back unchanged.
        val updatedChiefs = setState.chiefs.mapIndexed { i, chief ->
            if (i == index) {
                chief.copy(isLiked = true)
            } else {
                chief
            }
        }
        return setState.copy(chiefs = updatedChiefs)
    }
}
