/*
 * Marks subcategory loading as started and clears any earlier error. isSuccess is not reset, so an
 * earlier success flag stays set during a reload.
 */
package com.dorverel.presentation.user_ui.presentation.category

object SubCategoriesLoadingReducer : (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(
            subCategoriesState = state.subCategoriesState.copy(
                isLoading = true,
                isError = false,
                error = null
            )
        )
    }
}
