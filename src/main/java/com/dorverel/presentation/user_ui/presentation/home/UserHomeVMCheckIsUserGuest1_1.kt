/*
 * Given a success result, returns a copy of the home state whose isUserGuest flag takes the
 * Boolean data carried by that result.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.base.UseCaseResult

internal class UserHomeVMCheckIsUserGuest1_1(
    private val result: UseCaseResult<Boolean>
) : (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(isUserGuest = (result as UseCaseResult.Success<Boolean>).data)
    }
}
