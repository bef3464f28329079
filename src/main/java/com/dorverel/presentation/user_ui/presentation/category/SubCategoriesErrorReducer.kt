/*
 * Moves the subcategory request into an error state that holds the given message and ends loading.
 * isSuccess and the subcategory list keep their old values.
 */
package com.dorverel.presentation.user_ui.presentation.category

class SubCategoriesErrorReducer(
    private val message: String
) : (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(
            subCategoriesState = state.subCategoriesState.copy(
                isLoading = false,
                isError = true,
                error = message
            )
        )
    }
}
