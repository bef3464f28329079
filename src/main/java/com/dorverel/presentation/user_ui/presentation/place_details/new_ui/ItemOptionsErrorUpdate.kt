/*
 * Reducer that records a failed item-options request and copies its error message into
 * itemOptionsState.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class ItemOptionsErrorUpdate(
    private val result: UseCaseResult<MenuItemOptions>
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // result must be a UseCaseResult.Error, because any other subtype makes this cast throw a
        // ClassCastException.
        return state.copy(
            itemOptionsState = state.itemOptionsState.copy(
                isLoading = false, isError = true, errorMessage = (result as UseCaseResult.Error).message,
                isSuccess = false
            )
        )
    }
}
