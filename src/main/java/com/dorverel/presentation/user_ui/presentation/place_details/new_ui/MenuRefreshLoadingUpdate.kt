/*
 * Reducer that puts the menu section into loading and clears any earlier error and message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class MenuRefreshLoadingUpdate(
    private val isRefresh: Boolean
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // With isRefresh true the success flag is dropped; otherwise the old value stays, so
        // success can coexist with isLoading.
        return state.copy(
            menuAndCategoriesState = state.menuAndCategoriesState.copy(
                isLoading = true,
                isError = false,
                errorMessage = null,
                isSuccess = if (isRefresh) false else state.menuAndCategoriesState.isSuccess
            )
        )
    }
}
