/*
 * Reducer that puts the branch section into loading and clears any earlier error and message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class BranchesRefreshLoadingUpdate(
    private val isRefresh: Boolean
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // A refresh drops the earlier success flag; otherwise the old value is kept, so isSuccess
        // can stay true while isLoading is true.
        return state.copy(
            placeBranchesState = state.placeBranchesState.copy(
                isLoading = true,
                isError = false,
                errorMessage = null,
                isSuccess = if (isRefresh) false else state.placeBranchesState.isSuccess
            )
        )
    }
}
