/*
 * Reducer that marks the menu-and-categories load as failed, exposing the error message and
 * clearing both loading and success.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories

internal class MenuErrorUpdate(
    private val menuResult: UseCaseResult<MenuItemsAndCategories>
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // menuResult must be a UseCaseResult.Error, since any other subtype fails this cast.
        return state.copy(
            menuAndCategoriesState = state.menuAndCategoriesState.copy(
                isLoading = false,
                isError = true,
                errorMessage = (menuResult as UseCaseResult.Error).message,
                isSuccess = false
            )
        )
    }
}
