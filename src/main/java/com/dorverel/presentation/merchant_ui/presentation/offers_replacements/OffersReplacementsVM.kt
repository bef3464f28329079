/*
 * A view model that loads a place's offers, using the place id from saved state, and then the
 * replacements for one selected offer. Loading starts on lifecycle start, on retry and on refresh.
 * A successful offer load sorts the list and can chain into a replacements load for the first
 * offer. Each request keeps its own loading, error and success flags, and every error also sets
 * the screen-level error fields. UI events are handled by the processors registered in
 * setupEventProcessors, since onEvent has an empty body.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.isInputDateGreaterOrEqualNow
import com.dorverel.util.isInputDateLessOrEqualNow
import javax.inject.Inject

class OffersReplacementsVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    private val getOfferReplacementsUC: GetOfferReplacementsUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<OffersReplacementsUiEvent, OffersReplacementsUiState>(savedStateHandle) {

    //placeId is used to get list of offers of this place
    private val placeId: Long? = savedStateHandle.get<Long>("place_id")

    override fun initialState(): OffersReplacementsUiState {
        return OffersReplacementsUiState()
    }

    /**
     * This runs on every start, so coming back to the screen loads the offers again; if the saved
     * state has no place id, nothing loads and the initial state stays.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        placeId?.let { id ->
            getPlaceOffers(placeId = id)
        }
    }

    override fun onEvent(event: OffersReplacementsUiEvent) {

    }

    override fun setupEventProcessors() {
        onClickBack()
        onRetryPlaceOffersApiCall()
        onClickOffer()
        onRefreshScreen()
    }

    private fun onClickBack() {
        registerEventProcessor<OffersReplacementsUiEvent.OnClickBack> {
            // The merchant's route, then the branch's, which opens this screen too: only the one on top is left.
            navigateUp(MerchantNavigationScreen.MerchantPlaceOffersReplacementsScreen.routeByArguments())
            navigateUp(MerchantNavigationScreen.MerchantEmployeePlaceOffersReplacementsScreen.routeByArguments())
        }
    }

    private fun onRetryPlaceOffersApiCall() {
        registerEventProcessor<OffersReplacementsUiEvent.OnRetryApiCall> {
            placeId?.let { id ->
                getPlaceOffers(placeId = id)
            }
        }
    }

    private fun onClickOffer() {
        registerEventProcessor<OffersReplacementsUiEvent.OnClickOffer> { event ->
            getOfferReplacements(offerId = event.placeId, offerIndex = event.index)
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor<OffersReplacementsUiEvent.OnRefreshScreen> {
            placeId?.let { id ->
                getPlaceOffers(placeId = id, isRefresh = true)
            }
        }
    }

    private fun getPlaceOffers(placeId: Long, isRefresh: Boolean = false) {
        // Both the section error and the screen error are cleared before the call, so a retry
        // removes the previous error while the request runs.
        setState {
            copy(
                placeOffersState = placeOffersState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                ),
                isScreenError = false,
                screenError = null
            )
        }
        // Only a refresh drops isSuccess up front; a first load or a retry leaves the last success
        // flag as it was until the result arrives.
        if (isRefresh) {
            setState {
                copy(
                    placeOffersState = placeOffersState.copy(
                        isSuccess = false
                    )
                )
            }
        }
        handleUseCaseResult(
            useCase = {
                getPlaceOffersUC.invoke(placeId = placeId)
            },
            onSuccess = { data ->
                onGetPlaceOffersSuccess(data = data, isRefresh = isRefresh)
            },
            onError = { errorMessage ->
                setState {
                    // A failure writes the same message into the section error and the screen
                    // error.
                    copy(
                        placeOffersState = placeOffersState.copy(
                            isLoading = false,
                            isError = true,
                            error = errorMessage,
                            isSuccess = false,
                        ),
                        isScreenError = true,
                        screenError = errorMessage
                    )
                }
            }
        )
    }

    private fun onGetPlaceOffersSuccess(data: List<OfferModel>, isRefresh: Boolean) {
        val sortedOffers = sortOffersByMainOffer(data)
        setState {
            copy(
                placeOffersState = placeOffersState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                ),
                isScreenError = false,
                screenError = null,
                placeOffers = sortedOffers
            )
        }
        // Replacements reload automatically only if none have loaded yet or on a refresh. For
        // example, with replacements already shown for index 2, a plain reload on start keeps
        // index 2, while a refresh switches back to index 0. An empty list starts no request, and
        // the old replacements stay in state.
        if (sortedOffers.isNotEmpty()) {
            if (!state.offerReplacementsState.isSuccess) {
                getOfferReplacements(offerId = sortedOffers.first().id, offerIndex = 0)
            } else if (isRefresh) {
                getOfferReplacements(offerId = sortedOffers.first().id, offerIndex = 0)
            }
        }
    }

    /**
     * The index is stored before the request, so it points at the requested offer even if the call
     * then fails.
     */
    private fun getOfferReplacements(offerId: Long, offerIndex: Int) {
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false,
                ),
                isScreenError = false,
                screenError = null,
                indexOfOfferReplacements = offerIndex
            )
        }
        handleUseCaseResult(
            useCase = {
                getOfferReplacementsUC.invoke(offerId = offerId)
            },
            onSuccess = { data ->
                onGetOfferReplacementsSuccess(data = data)
            },
            onError = { errorMessage ->
                setState {
                    copy(
                        offerReplacementsState = offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            error = errorMessage,
                            isSuccess = false,
                        ),
                        isScreenError = true,
                        screenError = errorMessage
                    )
                }
            }
        )
    }

    private fun onGetOfferReplacementsSuccess(data: List<OfferReplacementModel>) {
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                ),
                isScreenError = false,
                screenError = null,
                replacements = filterOffersReplacements(data)
            )
        }
    }

    private fun sortOffersByMainOffer(offers: List<OfferModel>): List<OfferModel> {
        try {
            // Sorting by a Boolean in descending order puts true before false, and the sort is
            // stable. For [A not main, B main with verified "1" and fromDate ≤ now ≤ toDate], the
            // result is [B, A], and other offers keep their order.
            return offers.sortedByDescending { offer ->
                offer.isMainOffer == true && offer.verified == "1" &&
                        isInputDateGreaterOrEqualNow(offer.toDate) && isInputDateLessOrEqualNow(
                    offer.fromDate
                )
            }
        } catch (e: Exception) {
            // If the sort throws, for example inside the date checks, the list is returned in its
            // original order.
            return offers
        }
    }

    private fun filterOffersReplacements(replacements: List<OfferReplacementModel>): List<OfferReplacementModel> {
        try {
            // Only replacements with a non-empty usedAt are kept; from three where one has an
            // empty usedAt, two remain.
            return replacements.filter { replacement -> replacement.usedAt.isNotEmpty() }
        } catch (e: Exception) {
            return replacements
        }
    }
}
