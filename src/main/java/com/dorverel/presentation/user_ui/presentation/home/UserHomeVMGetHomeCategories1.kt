/*
 * Before a categories request, marks the categories section as loading and clears its error and
 * message.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class UserHomeVMGetHomeCategories1(private val isRefresh: Boolean) :
    (UserHomeState) -> UserHomeState {
    /**
     * A refresh resets isSuccess to false; otherwise an earlier success is kept while the request
     * runs.
     */
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            categoriesState = state.categoriesState.copy(
                loading = true,
                error = false,
                errorMessage = null,
                isSuccess = if (isRefresh) false else state.categoriesState.isSuccess
            )
        )
    }
}
