/*
 * Loads the branches of one place and turns screen events into navigation or a reload. The place
 * id comes from saved state at construction, and init starts the first load right away. Each load
 * marks the screen as loading, calls the use case, and on success stores the branches with an open
 * or closed flag worked out from their working hours.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import javax.inject.Inject

class AllBranchesViewModel @Inject constructor(
    private val getPlaceBranchesUC: GetPlaceBranchesUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AllBranchesEvents, AllBranchesUiState>(savedStateHandle) {

    /**
     * This must stay above the init block, because initializers run in order and the first load
     * reads it. checkNotNull throws if the "place_id" argument is missing.
     */
    val placeId = checkNotNull(savedStateHandle.get<Int>("place_id"))

    init {
        getPlaceBranches()
    }

    override fun initialState(): AllBranchesUiState = AllBranchesUiState()

    override fun onEvent(event: AllBranchesEvents) {
        when (event) {
            is AllBranchesEvents.OnBackClick -> {
                navigateUp(route = MainUserNavigation.MoreBranches.route + "/{place_id}")
            }

            is AllBranchesEvents.OnClickBranch -> {
                // The tapped branch's id is appended as a path segment, so the branch opens in the
                // place details screen.
                navigate(route = MainUserNavigation.PlaceDetails.route + "/${event.branchId}")
            }

            is AllBranchesEvents.OnRefresh -> {
                getPlaceBranches(isRefresh = true)
            }
        }
    }

    private fun getPlaceBranches(isRefresh: Boolean = false) {
        // A refresh clears isSuccess while loading. A first load keeps the current value, so a
        // screen already showing success still reads as successful during that load.
        setState { copy(screenState = screenState.copy(isLoading = true, isError = false, error = null, isSuccess = if (isRefresh) false else screenState.isSuccess)) }
        handleUseCaseResult(
            useCase = { getPlaceBranchesUC.invoke(placeId) },
            onSuccess = { data ->
                setState {
                    copy(
                        screenState = screenState.copy(isLoading = false, isError = false, error = null, isSuccess = true),
                        placeBranches = handleCloseOrOpenBranches(data)
                    )
                }
            },
            onError = { error ->
                setState { copy(screenState = screenState.copy(isLoading = false, isError = true, error = error, isSuccess = false)) }
            }
        )
    }

    private fun handleCloseOrOpenBranches(branches: List<BranchItem>) = branches.map {
            // The open or closed flag is computed once per load and changes only when the branches
            // are loaded or refreshed again.
            it.copy(closeOrOpen = callIsPlaceOpenNowForFirstTime(it.workingHours))
        }


}
