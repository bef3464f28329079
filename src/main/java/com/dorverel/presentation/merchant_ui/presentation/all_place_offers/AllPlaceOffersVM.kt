/*
 * Loads the offers of one place for the offers list screen and keeps them in the screen state. The
 * place id comes from saved state. Start, retry and refresh all call getAllPlaceOffers, which
 * marks loading, runs the use case, and then either passes the result to onGetAllPlaceOffers or
 * writes the error into state. On success each offer's end date is cut to its part before the
 * first space, and main offers are moved to the front.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogE
import javax.inject.Inject

class AllPlaceOffersVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AllPlaceOffersUiEvent, AllPlaceOffersUiState>(savedStateHandle) {

    /**
     * Read from the saved state key "place_id". When it is absent, start, retry and refresh load
     * nothing and the state stays at its initial value.
     */
    private val placeId: Long? = savedStateHandle["place_id"]

    override fun initialState(): AllPlaceOffersUiState {
        return AllPlaceOffersUiState()
    }

    /**
     * Runs on each start of the observed lifecycle, so the offers are fetched again whenever the
     * screen starts again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        placeId?.let { placeId ->
            getAllPlaceOffers(placeId)
        }
    }

    override fun onEvent(event: AllPlaceOffersUiEvent) {

    }

    /**
     * Each processor is tied to its own event class.
     */
    override fun setupEventProcessors() {
        onCLickBack()
        onRetryApiCall()
        onRefreshScreen()
    }

    private fun onCLickBack() {
        registerEventProcessor(AllPlaceOffersUiEvent.OnCLickBack::class.java) {
            // The merchant's route, then the branch's, which opens this screen too: only the one on top is left.
            navigateUp(MerchantNavigationScreen.MerchantPlaceOffersScreen.routeByArguments())
            navigateUp(MerchantNavigationScreen.MerchantEmployeePlaceOffersScreen.routeByArguments())
        }
    }

    private fun onRetryApiCall() {
        registerEventProcessor(AllPlaceOffersUiEvent.OnRetryApiCall::class.java) {
            placeId?.let { placeId ->
                getAllPlaceOffers(placeId)
            }
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(AllPlaceOffersUiEvent.OnRefreshScreen::class.java) {
            // Refresh differs from retry only in also clearing isSuccess before the call.
            placeId?.let { placeId ->
                getAllPlaceOffers(placeId, true)
            }
        }
    }

    private fun getAllPlaceOffers(placeId : Long, isRefresh: Boolean = false) {
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null
            )
        }
        // A refresh also sets isSuccess to false, so the success flag is off while the new load
        // runs.
        if (isRefresh) {
            setState {
                copy(
                    isSuccess = false
                )
            }
        }
        // On success the offers go to onGetAllPlaceOffers. On failure loading stops, isSuccess is
        // cleared and errorMessage becomes the shown error.
        handleUseCaseResult(
            useCase = { getPlaceOffersUC(placeId) },
            onSuccess = this::onGetAllPlaceOffers,
            onError = { errorMessage ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = errorMessage,
                        isSuccess = false
                    )
                }
            }
        )
    }

    /**
     * End dates are trimmed before sorting. An empty list still ends as a success with no offers.
     */
    fun onGetAllPlaceOffers(data: List<OfferModel>) {
        setState {
            copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                placeOffers = sortOffersByMainOffer(
                    filterOfferEndDate(data)
                )
            )
        }
    }

    // Main offers come first.
    private fun sortOffersByMainOffer(offers: List<OfferModel>) : List<OfferModel> {
        return try {
            // Sorting by the Boolean puts true before false, a null isMainOffer counts as false,
            // and the sort is stable. For example, [A(false), B(true), C(null)] becomes [B, A, C].
            offers.sortedByDescending { it.isMainOffer == true }
        } catch (ex: Exception) {
            offers
        }
    }

    private fun filterOfferEndDate(offers : List<OfferModel>) : List<OfferModel> {
        return try {
            // Only toDate changes; every other field of each offer is copied as is.
            offers.map {
                it.copy(
                    toDate = createEndDate(it.toDate)
                )
            }
        } catch (e: Exception) {
            e.toString().toLogE()
            offers
        }
    }

    // Keeps only the part before the first space; the date is returned unchanged when there is none.
    private fun createEndDate(date: String) : String {
        return try {
            // With no space, indexOf gives -1, so substring throws and the catch returns the date.
            // For example, "a b c" becomes "a".
            date.substring(0, date.indexOf(" "))
        } catch (e: Exception) {
            e.toString().toLogE()
            date
        }
    }

}
