/*
 * Returns a copy of the home state holding the supplied user info, leaving every other field
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.UserInfo

private class UserHomeVMGetUserInfoSetData(
    private val info: UserInfo
) : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            userInfo = info,
        )
    }
}
