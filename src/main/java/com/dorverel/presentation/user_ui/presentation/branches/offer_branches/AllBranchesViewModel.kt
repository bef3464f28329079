/*
 * Loads the branches of one offer and publishes them as AllBranchesUiState. The id comes from
 * saved state, the load starts in init and runs again on refresh. A success stores each branch
 * with its open-or-closed status recomputed from its working hours, and an error stores the
 * message. Back and branch-click events are turned into navigation calls.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.callIsPlaceOpenNowForFirstTimeBranches
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllBranchesViewModel @Inject constructor(
    private val getOfferBranchesUC: BranchesUC,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<AllBranchesEvents, AllBranchesUiState>(savedStateHandle) {

    /**
     * Construction fails with IllegalStateException when "offerId" is absent, so the navigation
     * route must supply it. It is declared above init, so it is set before the first load reads
     * it.
     */
    val offerId: Int = savedStateHandle.get<Int>("offerId") ?: throw IllegalStateException(
        "Required value was null."
    )

    /**
     * Loading begins as soon as the ViewModel is created, with no event needed.
     */
    init {
        getPlaceBranches()
    }

    override fun initialState(): AllBranchesUiState = AllBranchesUiState()

    override fun onEvent(event: AllBranchesEvents) {
        when (event) {
            // The target is the SeeMoreOfferBranches route with the "/{offerId}" pattern appended.
            AllBranchesEvents.OnBackClick -> navigateUp(MainUserNavigation.SeeMoreOfferBranches.route + "/{offerId}")

            is AllBranchesEvents.OnClickBranch -> navigate(MainUserNavigation.PlaceDetails.route + "/" + event.branchId)

            // Refresh passes true so the success flag is cleared while the reload runs.
            AllBranchesEvents.OnRefresh -> getPlaceBranches(true)
        }
    }

    private fun getPlaceBranches(isRefresh: Boolean = false) {
        setState {
            // The fourth argument keeps the previous isSuccess on a normal load but forces false
            // on refresh. For example, isSuccess true with isRefresh true gives null from takeIf,
            // then false.
            copy(screenState = screenState.copy(true, false, null, screenState.isSuccess.takeIf { !isRefresh } ?: false))
        }

        handleUseCaseResult(
            useCase = { getOfferBranchesUC(offerId) },
            onSuccess = { response ->
                setState {
                    // Success sets the fourth argument true and replaces the whole list with the
                    // recomputed copies.
                    copy(
                        screenState = screenState.copy(false, false, null, true),
                        placeBranches = handleCloseOrOpenBranches(response.data)
                    )
                }
            },
            onError = { errorMessage ->
                setState {
                    // On error, placeBranches is not touched, so any list from an earlier load
                    // stays in state.
                    copy(
                        screenState = screenState.copy(false, true, errorMessage, false),
                    )
                }
            }
        )
    }

    /**
     * Each item is copied with closeOrOpen recomputed from workingHours; an empty list maps to an empty
     * list.
     */
    fun handleCloseOrOpenBranches(branches: List<PlacesItem>) : List<PlacesItem> {
        // map keeps order and size: three branches in give three copies out.
        return branches.map {
            it.copy(
                closeOrOpen = callIsPlaceOpenNowForFirstTimeBranches(it.workingHours)
            )
        }
    }
}
