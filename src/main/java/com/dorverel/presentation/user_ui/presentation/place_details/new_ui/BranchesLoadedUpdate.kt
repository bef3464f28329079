/*
 * Builds a state reducer that marks the branch list as loaded and sets branches to the list
 * returned by the view model's handleCloseOrOpenBranches.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.place_details.place_branches.BranchItem

internal class BranchesLoadedUpdate(
    private val viewModel: UserPlaceDetailsVM,
    private val data: List<BranchItem>
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The error flag and message are cleared together with loading, so an earlier failure no
        // longer shows once data arrives.
        return state.copy(
            placeBranchesState = state.placeBranchesState.copy(
                isLoading = false,
                isError = false,
                errorMessage = null,
                isSuccess = true
            ),
            branches = viewModel.handleCloseOrOpenBranches(data)
        )
    }
}
