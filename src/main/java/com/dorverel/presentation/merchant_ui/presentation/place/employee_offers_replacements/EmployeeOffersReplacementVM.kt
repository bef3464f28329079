/*
 * Loads a place's offers, then the replacement records of one selected offer, and keeps both in
 * the UI state. When the offers load, they are sorted and stored, and replacements may then be
 * requested for the first offer. Tapping an offer loads its replacements instead. Both requests
 * write to the shared screenError and isScreenError fields, so whichever request fails last sets
 * what the screen shows. onEvent handles nothing itself; all behaviour comes from the processors
 * registered in setupEventProcessors.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmployeeOffersReplacementVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    private val getOfferReplacementsUC: GetOfferReplacementsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmployeeOffersReplacementsUiEvent, EmployeeOffersReplacementsUiState>(
    savedStateHandle
) {

    /**
     * Read from the saved-state key "place_id"; when it is null, start, retry and refresh do
     * nothing.
     */
    private val placeId: Long? = savedStateHandle["place_id"]
    override fun initialState(): EmployeeOffersReplacementsUiState {
        return EmployeeOffersReplacementsUiState()
    }

    /**
     * Fetches the offers on every lifecycle start, in non-refresh mode.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        placeId?.let {
            getPlaceOffers(it)
        }
    }

    /**
     * Left empty; events are handled only by the registered processors.
     */
    override fun onEvent(event: EmployeeOffersReplacementsUiEvent) {

    }

    override fun setupEventProcessors() {
        onClickBack()
        onRetryPlaceOffersApiCall()
        onClickOffer()
        onRefreshScreen()
    }

    private fun onClickBack() {
        registerEventProcessor(EmployeeOffersReplacementsUiEvent.OnClickBack::class.java) {
            // Leaves the screen using the route built by routeByArguments.
            navigateUp(MerchantNavigationScreen.MerchantPlaceOffersReplacementsScreen.routeByArguments())
        }
    }

    private fun onRetryPlaceOffersApiCall() {
        registerEventProcessor(EmployeeOffersReplacementsUiEvent.OnRetryApiCall::class.java) {
            placeId?.let {
                getPlaceOffers(it)
            }
        }
    }

    private fun onClickOffer() {
        registerEventProcessor(EmployeeOffersReplacementsUiEvent.OnClickOffer::class.java) {
            // Loads replacements for the id carried by the event and records index as the selected
            // offer, so the UI can mark it.
            getOfferReplacements(it.placeId, it.index)
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(EmployeeOffersReplacementsUiEvent.OnRefreshScreen::class.java) {
            placeId?.let {
                // Passing true makes a successful load reload the first offer's replacements even
                // when some are already shown.
                getPlaceOffers(it, true)
            }
        }
    }

    private fun getPlaceOffers(placeId: Long, isRefresh: Boolean = false) {
        setState {
            copy(
                placeOffersState = placeOffersState.copy(isLoading = true, isError = false, error = null),
                isScreenError = false,
                screenError = null
            )
        }
        // Only a refresh clears isSuccess up front, so an ordinary reload keeps the previous
        // success flag until the result arrives.
        if (isRefresh) {
            setState {
                copy(placeOffersState = placeOffersState.copy(isSuccess = false))
            }
        }
        handleUseCaseResult(
            useCase = {
                getPlaceOffersUC.invoke(placeId)
            },
            onSuccess = {
                onGetPlaceOffersSuccess(it, isRefresh)
            },
            onError = {
                setState {
                    // A failure marks both the offers section and the whole screen as failed.
                    copy(
                        placeOffersState = placeOffersState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        ),
                        screenError = it,
                        isScreenError = true
                    )
                }
            }
        )
    }

    private fun onGetPlaceOffersSuccess(data: List<OfferModel>, isRefresh: Boolean) {
        val offers = sortOffersByMainOffer(data)
        setState {
            copy(
                placeOffersState = placeOffersState.copy(isLoading = false, isError = false, isSuccess = true),
                isScreenError = false,
                screenError = null,
                placeOffers = offers
            )
        }
        // An empty offer list loads no replacements. With offers present: if replacements have not
        // loaded successfully yet, load them for the first offer. If they have and this is not a
        // refresh (for example a later onStart), keep the current replacements and selected index.
        // On refresh, reload the first offer's replacements, which resets the index to 0 through
        // the default argument.
        if (offers.isNotEmpty()) {
            if (!state.offerReplacementsState.isSuccess) {
                getOfferReplacements(offers.first().id)
            } else {
                if (isRefresh) {
                    getOfferReplacements(offers.first().id)
                }
            }
        }
    }

    private fun getOfferReplacements(offerId: Long, offerIndex: Int = 0) {
        // The selected index is stored before the request starts, and isSuccess is false while it
        // runs, which affects the check in onGetPlaceOffersSuccess.
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                ),
                isScreenError = false,
                screenError = null,
                indexOfOfferReplacements = offerIndex
            )
        }
        handleUseCaseResult(
            useCase = {
                getOfferReplacementsUC.invoke(offerId)
            },
            onSuccess = {
                onGetOfferReplacementsSuccess(it)
            },
            onError = {
                setState {
                    // A replacements failure also flags the whole screen, even though the offers
                    // list loaded.
                    copy(
                        offerReplacementsState = offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        ),
                        screenError = it,
                        isScreenError = true
                    )
                }
            }
        )
    }

    private fun onGetOfferReplacementsSuccess(data: List<OfferReplacementModel>) {
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(isLoading = false, isError = false, isSuccess = true),
                isScreenError = false,
                screenError = null,
                replacements = filterOffersReplacements(data)
            )
        }
    }

    // Verified main offers that are currently active come first
    private fun sortOffersByMainOffer(offers: List<OfferModel>): List<OfferModel> {
        var result = offers

        try {
            // The Boolean key sorts true before false, and the sort is stable. For example, [A not
            // main, B main verified and currently active, C not main] becomes [B, A, C]. If any
            // date check throws, the original unsorted list is returned.
            result = offers.sortedByDescending { offer ->
                (offer.isMainOffer && offer.verified == "1" && isInputDateGreaterOrEqualNow(
                    offer.toDate
                ) && isInputDateLessOrEqualNow(offer.fromDate))
            }
        } catch (_: Exception) {
        }

        return result
    }

    private fun filterOffersReplacements(replacements: List<OfferReplacementModel>): List<OfferReplacementModel> {
        var result = replacements
        try {
            // Keeps only replacements whose usedAt is non-empty; if filtering throws, the
            // unfiltered list is returned.
            result = replacements.filter {
                it.usedAt.isNotEmpty()
            }
        } catch (_: Exception) {}
        return result
    }
}
