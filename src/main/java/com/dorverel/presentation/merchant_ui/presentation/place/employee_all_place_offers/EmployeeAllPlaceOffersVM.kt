/*
 * Loads the offers of one place, whose id comes from saved state, and turns the use-case results
 * into screen state. Loading starts on every onStart and again on retry or refresh events. Each
 * load goes through getAllPlaceOffers, which marks the state as loading, runs the use case through
 * handleUseCaseResult and sends the outcome to the error branch or to onGetAllPlaceOffers. On
 * success, end dates are trimmed and main offers are moved to the front before the list is stored.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmployeeAllPlaceOffersVM @Inject constructor(
    private val getPlaceOffersUC: GetPlaceOffersUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmployeeAllPlaceOffersUiEvent, EmployeeAllPlaceOfferUiState>(savedStateHandle) {

    /**
     * Null when the key is missing; every load is then skipped and the state stays at its initial
     * value.
     */
    private val placeId: Long? = savedStateHandle["place_id"]

    override fun initialState() = EmployeeAllPlaceOfferUiState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on each start, so the list is fetched again whenever the screen comes back to the
        // foreground.
        placeId?.let { getAllPlaceOffers(it) }
    }

    /**
     * Left empty; the handlers for these events are registered in setupEventProcessors instead.
     */
    override fun onEvent(event: EmployeeAllPlaceOffersUiEvent) {

    }

    override fun setupEventProcessors() {
        onCLickBack()
        onRetryApiCall()
        onRefreshScreen()
    }

    private fun onCLickBack() {
        registerEventProcessor(EmployeeAllPlaceOffersUiEvent.OnCLickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantPlaceOffersScreen.routeByArguments())
        }
    }

    private fun onRetryApiCall() {
        registerEventProcessor(EmployeeAllPlaceOffersUiEvent.OnRetryApiCall::class.java) {
            placeId?.let { getAllPlaceOffers(it) }
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(EmployeeAllPlaceOffersUiEvent.OnRefreshScreen::class.java) {
            // Differs from retry only in also clearing isSuccess before the request.
            placeId?.let { getAllPlaceOffers(it, isRefresh = true) }
        }
    }

    // ============================================= API functions ===============================================

    private fun getAllPlaceOffers(placeId: Long, isRefresh: Boolean = false) {
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null
            )
        }

        // Only a refresh resets isSuccess; a first load or a retry keeps the previous flag until
        // the result arrives.
        if (isRefresh) {
            setState {
                copy(
                    isSuccess = false
                )
            }
        }

        handleUseCaseResult(
            useCase = { getPlaceOffersUC.invoke(placeId) },
            onSuccess = ::onGetAllPlaceOffers,
            onError = { errorMessage ->
                setState {
                    // Failure also clears isSuccess, so after either result isError and isSuccess
                    // are never both true.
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

    // ============================================= API Result functions ===============================================

    private fun onGetAllPlaceOffers(data: List<OfferModel>) {
        setState {
            copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                placeOffers = sortOffersByMainOffer(filterOfferEndDate(data))
            )
        }
    }

    // *************************************** sortOffersByMainOffer ***********************************************

    private fun sortOffersByMainOffer(offers: List<OfferModel>): List<OfferModel> {
        return try {
            // Booleans sort false before true, so descending order puts main offers first; the
            // sort is stable, so each group keeps its incoming order.
            offers.sortedByDescending { it.isMainOffer }
        } catch (e: Exception) {
            offers
        }
    }

    // *************************************** filterOfferEndDate ***********************************************

    private fun filterOfferEndDate(offers: List<OfferModel>): List<OfferModel> {
        return try {
            // Each offer is copied with only toDate replaced; if anything throws, the catch
            // returns the original list untouched.
            offers.map {
                it.copy(toDate = createEndDate(it.toDate))
            }
        } catch (e: Exception) {
            e.toString().toLogE()
            offers
        }
    }

    // Keeps only the date part before the first space; returns the input unchanged if there is none
    private fun createEndDate(date: String) = try {
        val index = date.indexOf(" ")
        // For example, "abc def" gives "abc". With no space, indexOf returns -1 and substring
        // throws, so the catch returns the whole string; an empty string comes back empty.
        date.substring(0, index)
    } catch (e: Exception) {
        e.toString().toLogE()
        date
    }
}
