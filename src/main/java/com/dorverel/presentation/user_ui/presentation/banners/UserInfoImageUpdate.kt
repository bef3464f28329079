/*
 * Maps a banner state to a copy whose userImage is the profileImage of the UserInfo passed at
 * construction, leaving other fields unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.home.UserInfo

class UserInfoImageUpdate(private val info: UserInfo) :
    (UserBannerUiState) -> UserBannerUiState {
    override fun invoke(state: UserBannerUiState): UserBannerUiState {
        return state.copy(userImage = info.profileImage)
    }
}
