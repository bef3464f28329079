/*
 * On a successful categories load, marks the categories section finished, error-free and
 * successful, and replaces the categories list with the loaded list as given, even when it is
 * empty.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.Category

internal class UserHomeVMGetHomeCategories3_1(private val data: List<Category>) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        return state.copy(
            categoriesState = state.categoriesState.copy(
                loading = false,
                error = false,
                errorMessage = null,
                isSuccess = true
            ),
            categoriesList = data
        )
    }
}
