/*
 * On a failed categories load, the categories section stops loading, is flagged as errored with
 * the given message, which may be null, and loses success.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomeCategories4_1(private val error: String?) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            categoriesState = state.categoriesState.copy(
                loading = false,
                error = true,
                errorMessage = error,
                isSuccess = false
            )
        )
    }
}
