/*
 * Marks the subcategory request as successful and stores the list the view model builds from the
 * loaded data.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.SubCategories

class SubCategoriesLoadedReducer(
    private val vm: UserCategoriesVM,
    private val subCategoriesData: SubCategories
) : (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        // Clearing the error fields stops an earlier failure from lingering. The list comes from
        // vm.addAllToSubCategoriesList, not from the incoming state.
        return state.copy(
            subCategoriesState = state.subCategoriesState.copy(
                isLoading = false,
                isError = false,
                error = null,
                isSuccess = true
            ),
            subCategories = vm.addAllToSubCategoriesList(subCategoriesData)
        )
    }
}
