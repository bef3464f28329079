/*
 * Before a cashback request, marks the cashback section as loading and clears its error and
 * message.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomeCashbackList1(private val isRefresh: Boolean) :
    (UserHomeState) -> UserHomeState {
    /**
     * For example, with isRefresh false and a prior isSuccess of true, the flag stays true; a
     * refresh sets it to false.
     */
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            cashbackState = state.cashbackState.copy(
                loading = true,
                error = false,
                errorMessage = null,
                isSuccess = if (isRefresh) false else state.cashbackState.isSuccess
            )
        )
    }
}
