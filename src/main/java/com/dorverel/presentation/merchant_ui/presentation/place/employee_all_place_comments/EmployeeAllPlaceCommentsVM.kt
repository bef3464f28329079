/*
 * Loads a place's comments for a merchant employee screen, ordered newest or oldest first, and
 * tracks loading, success and error flags in UI state. The place id comes from saved navigation
 * arguments. Start, retry, refresh and both filter events all go through one loader, which resets
 * the flags, calls the use case and writes the comments or the error back. The chosen order is
 * kept in state, so retry and refresh reuse it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import javax.inject.Inject

class EmployeeAllPlaceCommentsVM @Inject constructor(
    private val getPlaceCommentsUC: GetPlaceCommentsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmployeeAllPlaceCommentsEvent,EmployeeAllPlaceCommentsUiState>(savedStateHandle) {

    /**
     * When the "place_id" argument is missing this is null, so every load path returns without a
     * request and the screen keeps its initial state.
     */
    private val placeId = savedStateHandle.get<Long?>("place_id")


    override fun initialState(): EmployeeAllPlaceCommentsUiState {
        return EmployeeAllPlaceCommentsUiState()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on each start, so coming back to the screen reloads the comments in the current
        // order.
        placeId?.let { getPlaceComments(placeId = it, filterByNew = state.isFilterByNewState) }
    }

    /**
     * This override ignores every event; the handling is done by the processors registered in
     * setupEventProcessors.
     */
    override fun onEvent(event: EmployeeAllPlaceCommentsEvent)=Unit
    override fun setupEventProcessors() {
       onBackClicked()
       onClickFilterByNew()
       onClickFilterByOld()
       onRetryApiCall()
       onRefreshScreen()
    }

    private fun onBackClicked() {
        registerEventProcessor(EmployeeAllPlaceCommentsEvent.OnBackClicked::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantEmployeePlaceCommentsScreen.routeByArguments())
        }
    }

    private fun onClickFilterByNew(){
        registerEventProcessor(EmployeeAllPlaceCommentsEvent.OnClickFilterByNew::class.java) {
        // The flag is set before the place id check, so the chosen order shows even when no load
        // can run.
        setState {
            copy(isFilterByNewState = true)
        }
            val placeId = placeId?: return@registerEventProcessor
            getPlaceComments(placeId = placeId, filterByNew = true)
        }
    }

    private fun onClickFilterByOld(){
        registerEventProcessor(EmployeeAllPlaceCommentsEvent.OnClickFilterByOld::class.java) {
            setState {
                copy(isFilterByNewState = false)
            }
            val placeId = placeId?: return@registerEventProcessor
            getPlaceComments(placeId = placeId, filterByNew = false)
        }
    }

    private fun onRetryApiCall(){
        registerEventProcessor(EmployeeAllPlaceCommentsEvent.OnRetryApiCall::class.java) {
            val placeId = placeId?: return@registerEventProcessor
            // The order stored in state is reused, so a retry repeats the request that failed.
            getPlaceComments(placeId = placeId, filterByNew = state.isFilterByNewState)
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(EmployeeAllPlaceCommentsEvent.OnRefreshScreen::class.java) {
            val placeId = placeId?: return@registerEventProcessor
            getPlaceComments(placeId = placeId, filterByNew = state.isFilterByNewState)
        }
    }

    private fun getPlaceComments(placeId : Long , filterByNew : Boolean) {

        // The old error is cleared first, so it does not stay on screen while the new request
        // runs.
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null,
                isSuccess = false
            )
        }
        // Each outcome clears isLoading and sets exactly one of isSuccess or isError. On success,
        // error stays null because it was cleared above.
        handleUseCaseResult(
            useCase = {getPlaceCommentsUC.invoke(filterByNew, placeId = placeId )},
            onSuccess = { placeStatisticsCommentsData ->

                setState {
                    copy(
                        placeComments = placeStatisticsCommentsData,
                        isSuccess = true,
                        isLoading = false,
                        isError = false
                    )
                }
            },
            onError = { errorResponse ->
                setState {
                    copy(
                        isError = true,
                        error = errorResponse,
                        isLoading = false,
                        isSuccess = false
                    )
                }
            }
        )

    }

}
