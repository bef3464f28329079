/*
 * Loads a branch's offers, comments and per-offer replacement records for the place id kept in
 * saved state, and turns UI events into reloads or navigation. Starting the screen requests offers
 * and comments together. A successful offers load can then request replacements for the first
 * offer, so replacements depend on offers. Each load marks its own sub-state as loading, runs its
 * use case through handleUseCaseResult, then sets success or error flags. Two state fields are
 * shared across handlers: isFilterByNewState sets the comment order for every comments reload, and
 * indexOfOfferReplacements records whose replacements are shown, which the retry handler reads.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The loading flags of all three use cases are cleared only in the success and error callbacks
 * passed to handleUseCaseResult.
 */
@HiltViewModel
class EmployeeBranchStatisticsVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    private val getPlaceCommentsUC: GetPlaceCommentsUC,
    private val getOfferReplacementsUC: GetOfferReplacementsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmployeeBranchStatisticsEvent, EmployeeBranchStatisticsUiState>(savedStateHandle) {

    /**
     * Null when the "place_id" key is missing; every handler guarded by placeId?.let then does
     * nothing, and the state stays at its initial values.
     */
    private val placeId: Long? = savedStateHandle["place_id"]

    override fun initialState() = EmployeeBranchStatisticsUiState()

    /**
     * Runs on every lifecycle start, so returning to the screen reloads offers and comments, with
     * comments in the order last picked by the filter.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        placeId?.let {
            // This is not a refresh, so replacements are requested again only if their last load
            // did not succeed.
            getAllPlaceOffers(placeId = it)
            getPlaceComments(placeId = it, isFilterByNew = state.isFilterByNewState)
        }
    }

    /**
     * Each call registers one processor for one event class; an event class with no registered
     * processor here is not handled.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onRefreshScreen()
        onClickOffer()
        onClickFilterByNew()
        onClickFilterByOld()
        navToAllPlaceCommentsScreen()
        navToAllOffersReplacementsScreen()
        navToAllPlaceOffersScreen()
        onRetryOffersApi()
        onRetryCommentsApi()
        onRetryReplacementsApi()
    }

    private fun onClickBack() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantEmployeePlaceStatisticsScreen.routeByArguments())
        }
    }

    private fun onRefreshScreen() {
        // isRefresh makes a successful offers load request replacements for the first offer even
        // when they already loaded, so the selection goes back to index 0.
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnRefreshScreen::class.java) {
            placeId?.let {
                getAllPlaceOffers(placeId = it, isRefresh = true)
                getPlaceComments(
                    placeId = it,
                    isFilterByNew = state.isFilterByNewState
                )
            }
        }
    }

    private fun onClickOffer() {
        // The event's placeId value is passed as the offer id, and its index is stored so the
        // replacements retry can reuse it.
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnClickOfferForReplacement::class.java) {
            getOfferReplacements(offerId = it.placeId, offerIndex = it.index)
        }
    }

    private fun onClickFilterByNew() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnClickFilterByNew::class.java) {
            // The filter is stored before the load so that later refreshes and comment retries use
            // the same order.
            setState { copy(isFilterByNewState = true) }

            placeId?.let { placeId ->
                getPlaceComments(placeId = placeId, isFilterByNew = true)
            }
        }
    }

    private fun onClickFilterByOld() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnClickFilterByOld::class.java) {
            setState { copy(isFilterByNewState = false) }

            placeId?.let { placeId ->
                getPlaceComments(placeId = placeId, isFilterByNew = false)
            }
        }
    }

    private fun navToAllPlaceCommentsScreen() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.NavToAllPlaceCommentsScreen::class.java) {
            // The place id comes from saved state and the place name from the event; with no place
            // id the event is ignored.
            placeId?.let { placeId ->
                navigate(
                    MerchantNavigationScreen.MerchantEmployeePlaceCommentsScreen
                        .routeByPlaceIdAndPlaceName(
                            placeId = placeId,
                            placeName = it.placeName
                        )
                )
            }
        }
    }

    private fun navToAllOffersReplacementsScreen() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.NavToAllOffersReplacementsScreen::class.java) {
            placeId?.let { placeId ->
                navigate(
                    MerchantNavigationScreen.MerchantEmployeePlaceOffersReplacementsScreen
                        .routeByPlaceIdAndPlaceName(
                            placeId = placeId,
                            placeName = it.placeName
                        )
                )
            }
        }
    }

    private fun navToAllPlaceOffersScreen() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.NavToAllPlaceOffersScreen::class.java) {
            placeId?.let { placeId ->
                navigate(
                    MerchantNavigationScreen.MerchantEmployeePlaceOffersScreen
                        .routeByPlaceIdAndPlaceName(
                            placeId = placeId,
                            placeName = it.placeName
                        )
                )
            }
        }
    }

    private fun onRetryOffersApi() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnRetryOffersApi::class.java) {
            // Calls getAllPlaceOffers without isRefresh, so replacements that already loaded are
            // kept.
            placeId?.let { placeId ->
                getAllPlaceOffers(placeId = placeId)
            }
        }
    }

    private fun onRetryCommentsApi() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnRetryCommentsApi::class.java) {
            placeId?.let { placeId ->
                getPlaceComments(placeId = placeId, isFilterByNew = state.isFilterByNewState)
            }
        }
    }

    private fun onRetryReplacementsApi() {
        registerEventProcessor(EmployeeBranchStatisticsEvent.OnRetryReplacementsApi::class.java) {
            // A retry reloads the replacements of the offer picked last, or of the first offer at
            // index 0 if that index is out of range. With no offers it does nothing.
            if (state.placeOffers.isNotEmpty()) {
                // Example: with 3 offers and a stored index of 5, getOrNull returns null, so the
                // first offer's replacements load at index 0.
                val firstOffer = state.placeOffers.first()
                val selectedIndex = state.indexOfOfferReplacements
                val selectedOffer = state.placeOffers.getOrNull(selectedIndex)

                if (selectedOffer != null)
                    getOfferReplacements(offerId = selectedOffer.id, offerIndex = selectedIndex)
                else
                    getOfferReplacements(offerId = firstOffer.id, offerIndex = 0)
            }
        }
    }

    /**
     * isSuccess stays as it was unless this is a refresh, so a plain reload or retry does not
     * clear the success flag while it runs.
     */
    private fun getAllPlaceOffers(placeId: Long, isRefresh: Boolean = false) {
        setState {
            copy(
                placeOffersState = placeOffersState.copy(
                    isLoading = true,
                    isError = false,
                    error = null
                )
            )
        }

        // On refresh the success flag is cleared as well.
        if (isRefresh)
            setState {
                copy(
                    placeOffersState = placeOffersState.copy(
                        isSuccess = false
                    )
                )
            }

        handleUseCaseResult(
            useCase = {
                getPlaceOffersUC.invoke(placeId = placeId)
            }, onSuccess = {
                onGetAllPlaceOffersSuccess(it, isRefresh)
            }, onError = {
                setState {
                    // Replacements are marked failed with the same error, because without offers
                    // the screen has no offer to request them for.
                    copy(
                        placeOffersState = placeOffersState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        ),
                        offerReplacementsState = offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    private fun onGetAllPlaceOffersSuccess(
        data: List<OfferModel>,
        isRefresh: Boolean
    ) {
        // Dates are trimmed first, then main offers are moved ahead. Because the sort is stable,
        // [A(not main), B(main), C(not main)] becomes [B, A, C].
        val updatedList = sortOffersByMainOffer(filterOfferEndDate(data))

        setState {
            copy(
                placeOffersState = placeOffersState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true
                ),
                placeOffers = updatedList
            )
        }

        // An empty offer list starts no replacements request and leaves the replacements state and
        // list as they were.
        if (updatedList.isNotEmpty()) {
            // Replacements are requested for the first offer when their last load did not succeed,
            // or on any refresh. Otherwise the current replacements and selected index are kept.
            if (!state.offerReplacementsState.isSuccess) {
                getOfferReplacements(offerId = updatedList.first().id, offerIndex = 0)
            } else {
                if (isRefresh)
                    getOfferReplacements(offerId = updatedList.first().id, offerIndex = 0)
            }
        }
    }

    /**
     * Unlike the offers load, the success flag is cleared here on every request, and a successful
     * load replaces the whole comment list.
     */
    private fun getPlaceComments(placeId: Long, isFilterByNew: Boolean) {
        setState {
            copy(
                commentsState = commentsState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        handleUseCaseResult(
            useCase = {
                getPlaceCommentsUC.invoke(byNew = isFilterByNew, placeId = placeId)
            }, onSuccess = {
                setState {
                    copy(
                        commentsState = commentsState.copy(
                            isLoading = false,
                            isError = false,
                            isSuccess = true
                        ),
                        placeComments = it
                    )
                }
            }, onError = {
                setState {
                    copy(
                        commentsState = commentsState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * The index is stored when the request starts, so a failed request still leaves the retry
     * handler pointing at this offer.
     */
    private fun getOfferReplacements(offerId: Long, offerIndex: Int) {
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                ),
                indexOfOfferReplacements = offerIndex
            )
        }

        handleUseCaseResult(
            useCase = {
                getOfferReplacementsUC.invoke(offerId = offerId)
            }, onSuccess = ::onGetOfferReplacementsSuccess, onError = { errorMessage ->
                setState {
                    copy(
                        offerReplacementsState = offerReplacementsState.copy(
                            isLoading = false,
                            isError = true,
                            error = errorMessage,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * Only the filtered list is stored, so entries with an empty usedAt never reach the UI.
     */
    private fun onGetOfferReplacementsSuccess(data: List<OfferReplacementModel>) {
        setState {
            copy(
                offerReplacementsState = offerReplacementsState.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true
                ),
                replacements = filterOffersReplacements(data)
            )
        }
    }

    // --------------------------------------------------------------
    // Logic
    // --------------------------------------------------------------

    private fun sortOffersByMainOffer(offers: List<OfferModel>): List<OfferModel> {
        var sortedOffers = offers
        try {
            // A Boolean key sorted descending puts true first. If the sort throws, the exception
            // is ignored and the input order is returned.
            sortedOffers = offers.sortedByDescending {
                it.isMainOffer
            }
        } catch (e: Exception) {
        }
        return sortedOffers
    }

    private fun filterOfferEndDate(offers: List<OfferModel>): List<OfferModel> {
        // Every offer's toDate is cut to the text before its first space; "abc def" becomes "abc".
        // If anything throws, the error is logged and the untouched list is returned.
        return try {
            offers.map { offer ->
                offer.copy(toDate = createEndDate(offer.toDate))
            }
        } catch (e: Exception) {
            e.toString().toLogE()
            offers
        }
    }

    // Keeps only the part before the first space; returns the input unchanged if there is none
    private fun createEndDate(date: String): String {
        var endDate = date
        try {
            // With no space, indexOf returns -1 and substring throws; the catch below logs that
            // error and keeps the input. An empty string takes the same path.
            endDate = date.substring(startIndex = 0, endIndex = date.indexOf(" "))
        } catch (e: Exception) {
            e.toString().toLogE()
        }
        return endDate
    }

    private fun filterOffersReplacements(replacements: List<OfferReplacementModel>): List<OfferReplacementModel> {
        var newReplacements = replacements
        try {
            // Keeps only entries whose usedAt is not empty; an empty input gives an empty list,
            // and if filtering throws, the full input is kept.
            newReplacements = replacements.filter {
                it.usedAt.isNotEmpty()
            }
        } catch (e: Exception) {
        }
        return newReplacements
    }

    // Events are handled by the registered event processors
    override fun onEvent(event: EmployeeBranchStatisticsEvent) {
    }
}
