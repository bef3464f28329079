/*
 * On a failed prepare-order load, the prepare-order section stops loading, is flagged as errored
 * with the given message, which may be null, and loses success.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomePrepareOrderList4_1(private val error: String?) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            prepareOrderState = state.prepareOrderState.copy(
                loading = false,
                error = true,
                errorMessage = error,
                isSuccess = false
            )
        )
    }
}
