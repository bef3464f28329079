package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import kotlinx.coroutines.flow.update

internal suspend fun PlaceDetailsVM.loadPlaceDetails(isSwipeToRefreshAction: Boolean, placeId: Int) {

    if (isSwipeToRefreshAction) {
        _uiState.update { it.copy(screenState = FormState.Fetching) }
    } else if (uiState.value.screenState is FormState.Idle) {
        _uiState.update { it.copy(screenState = FormState.Fetching) }
    }

    // These calls run one after another, and all three finish before any result is checked.
    val placeBranches = userUseCase.placeBranches(placeId)
    val comments =
        userUseCase.filterComments(placeId, uiState.value.isFilterByNewEnabled)
    val placeRate = userUseCase.placeRate(placeId)

    // Shows success only if all three succeed; otherwise the first error among branches, comments
    // and rate supplies the message, and if none is Error the state is left as is.
    if (placeBranches is UseCaseResult.Success && comments is UseCaseResult.Success && placeRate is UseCaseResult.Success) {
        _uiState.update {
            it.copy(
                    placeBranches = placeBranches.data as PlaceBranchesResponse,
                    comments = comments.data as CommentsResponse,
                    placeRate = placeRate.data as PlaceRateResponse,
                    screenState = FormState.Success(null)
                )
        }

        // Runs after the update so both helpers read the newly stored branches.
        prepareBranchInfo2()
        uiState.value.placeBranches.branch

        nextCloseOrOpenTime()
    } else if (placeBranches is UseCaseResult.Error) {
        _uiState.update {
            it.copy(screenState = FormState.Error(message = placeBranches.message))
        }
    } else if (comments is UseCaseResult.Error) {
        _uiState.update {
            it.copy(screenState = FormState.Error(message = comments.message))
        }
    } else if (placeRate is UseCaseResult.Error) {
        _uiState.update {
            it.copy(screenState = FormState.Error(message = placeRate.message))
        }
    }
}
