/*
 * Loads a place's branches for display and turns user events into state changes or one-off
 * navigation effects. The place id comes from the saved navigation arguments. A fetch runs on each
 * lifecycle start and on retry. Each fetch sets the screen to Fetching, then to Success with the
 * branch list, or to Error.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoreBranchesVM @Inject constructor(
    private val userUseCase: UserUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MoreBranchesEvent, MoreBranchesUiState>(savedStateHandle) {

    /**
     * checkNotNull throws at construction if the "place_id" argument is missing.
     */
    val placeId = checkNotNull<Int>(savedStateHandle["place_id"]).toInt()

    override fun initialState() = MoreBranchesUiState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Refetches on every start, so coming back to the screen reloads the branches.
        getPlaceBranches(placeId)
    }

    override fun onEvent(event: MoreBranchesEvent) = when (event) {
        MoreBranchesEvent.OnClickBack -> setEffect { MoreBranchesUiEffect.Back }
        MoreBranchesEvent.OnRetryOrRefreshAction -> getPlaceBranches(placeId)
        is MoreBranchesEvent.OnBranchClick -> onClickBranch(event.placeId)
    }

    private fun getPlaceBranches(placeId: Int) {
        setState { copy(screenState = FormState.Fetching) }
        handleUseCaseResult(
            useCase = { userUseCase.placeBranches(placeId) },
            onSuccess = {
                val response = it.copy(branch = it.branch?.map { branch ->
                    callIsPlaceOpenNowForFirstTime(
                        branch.workingHours?.map { wh -> wh.toDomain() } ?: emptyList()
                    )
                    // Each branch is returned as an unchanged copy. The open-now helper is first
                    // called with that branch's mapped working hours, or an empty list when they
                    // are null.
                    branch.copy()
                })
                setState {
                    copy(
                        screenState = FormState.Success(null),
                        placeBranches = response
                    )
                }
            },
            onError = {
                setState { copy(screenState = FormState.Error(message = it)) }
            }
        )
    }

    /**
     * Uses the clicked branch's id, not the screen's placeId.
     */
    private fun onClickBranch(placeId: Int) =
        setEffect { MoreBranchesUiEffect.NavToBranchDetails(placeId) }
}
