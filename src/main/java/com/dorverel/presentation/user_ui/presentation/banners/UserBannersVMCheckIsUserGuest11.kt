package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

private class UserBannersVMCheckIsUserGuest11(val result: UseCaseResult<Boolean>) : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        // The result must be a Success; any other variant fails this cast with ClassCastException.
        return setState.copy(isUserGuest = (result as UseCaseResult.Success).data)
    }
}
