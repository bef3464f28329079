/*
 * Drives the merchant's offer list screen by paging offers from a use case into a state flow the
 * UI collects, and by handling back, create, delete and refresh events. Each onStart or refresh
 * event cancels the previous paging job and starts a new pager. A successful delete removes that
 * offer from the current paging data locally instead of reloading. A failed delete sets the error
 * state and shows a snackbar.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.dorverel.R
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.usecase.merchant_uc.offers.DeleteMerchantOfferUC
import com.dorverel.domain.usecase.merchant_uc.offers.GetMerchantOffersUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OfferListViewModel @Inject constructor(
    private val getMerchantOffersUC: GetMerchantOffersUC,
    private val deleteMerchantOfferUC: DeleteMerchantOfferUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OfferListUiEvent, OfferListUiState>(savedStateHandle) {

    /**
     * Starts as empty paging data, so collectors have a value before the first page arrives.
     */
    private val _paginatedOffers =
        MutableStateFlow<PagingData<OfferModel>>(PagingData.from(emptyList()))
    val paginatedOffers: StateFlow<PagingData<OfferModel>> = _paginatedOffers

    private var offersJob: Job? = null

    override fun initialState(): OfferListUiState = OfferListUiState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        getMerchantOffers()
    }

    /**
     * This override does nothing, because events are handled by the processors registered in
     * setupEventProcessors.
     */
    override fun onEvent(event: OfferListUiEvent) {}

    override fun setupEventProcessors() {
        onClickBack()
        onClickCreateOffer()
        onClickDeleteOffer()
        onRefreshScreen()
    }

    private fun onClickBack() {
        registerEventProcessor(OfferListUiEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantOffersScreen.route)
        }
    }

    private fun onClickCreateOffer() {
        registerEventProcessor(OfferListUiEvent.OnClickCreateOffer::class.java) {
            navigate(MerchantNavigationScreen.MerchantOffersCreateScreen.route)
        }
    }

    private fun onClickDeleteOffer() {
        registerEventProcessor(OfferListUiEvent.OnClickDeleteOffer::class.java) { event ->
            deleteMerchantOffer(event.offerId)
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(OfferListUiEvent.OnRefreshScreen::class.java) {
            getMerchantOffers()
        }
    }

    private fun getMerchantOffers() {
        // Cancelling first stops onStart and refresh from leaving two pagers writing to the same
        // flow. The cachedIn cache ends with the cancelled job.
        offersJob?.cancel()
        offersJob = viewModelScope.launch {

            // The page size is 30. The source's second lambda argument is ignored, so each load
            // depends only on the page key.
            Pager(PagingConfig(30)) {

                BasePagingSource { page, _ ->
                    getMerchantOffersUC(page)
                }

            }.flow.cachedIn(this).collect {
                _paginatedOffers.value = it
            }

        }
    }

    private fun deleteMerchantOffer(offerId: Long) {
        setLoading()

        handleUseCaseResult(
            useCase = { deleteMerchantOfferUC.invoke(offerId) },
            onSuccess = {
                onDeleteMerchantOfferSuccess(offerId)
            },
            onError = { setError(it) }
        )
    }

    private fun onDeleteMerchantOfferSuccess(offerId: Long) {
        setState { copy(isLoading = false, isError = false, error = null) }
        // Filters the latest emitted PagingData by id, so the deleted offer disappears without a
        // reload. The next onStart or refresh replaces this with freshly loaded pages.
        _paginatedOffers.value = _paginatedOffers.value.filter { it.id != offerId }
    }

    private fun setLoading() {
        setState { copy(isLoading = true, isError = false, error = null) }
    }

    private fun setError(error: String) {
        setState { copy(isLoading = false, isError = true, error = error) }
        showSnackBar(R.string.failed_to_delete_offer)
    }
}
