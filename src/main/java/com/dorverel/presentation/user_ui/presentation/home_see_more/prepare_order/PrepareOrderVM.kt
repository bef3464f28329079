/*
 * Drives a paged list of prepare-order items, switching between a full listing and a keyword
 * search, and toggles places as favourites. Both loaders build a Pager over BasePagingSource and
 * publish into one shared MutableStateFlow. A single ordersJob is cancelled before each new load,
 * so only the latest pager writes to that flow. The full listing marks each item open or closed
 * from its place's working hours. Favourite toggles keep a per-place Fetching entry in the UI
 * state and, on success, patch the matching items in the current paging data.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.GetPrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.SearchPrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.prepare_order.AllPrepareOrderUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrepareOrderVM @Inject constructor(
    private val prepareOrderUC: AllPrepareOrderUC,
    private val getPrepareOrderUC: GetPrepareOrderListUC,
    private val searchPrepareOrderUC: SearchPrepareOrderListUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PrepareOrderEvents, PrepareOrderUiState>(savedStateHandle) {


    /**
     * Starts as empty paging data so collectors have a value before the first page arrives;
     * written by both loaders and by a successful favourite toggle.
     */
    private var _paginatedOrders =
        MutableStateFlow<PagingData<PrepareOrderOrderItem>>(PagingData.from(emptyList()))

    /**
     * The running loader coroutine; each load replaces it.
     */
    private var ordersJob: Job? = null

    val paginatedOrders: StateFlow<PagingData<PrepareOrderOrderItem>> = _paginatedOrders

    /**
     * Loads the full list at construction, so the screen has data without any event.
     */
    init {
        getPrepareOrderList()
    }

    override fun initialState(): PrepareOrderUiState {
        return PrepareOrderUiState()
    }

    override fun onEvent(event: PrepareOrderEvents) {
        when (event) {
            is PrepareOrderEvents.OnItemClicked -> navigate(route = MainUserNavigation.PlaceDetails.route + "/" + event.id)
            is PrepareOrderEvents.NavigateToWallet -> navigate(route = MainUserNavigation.Wallet.route + "/" + true)
            is PrepareOrderEvents.OnSwipeToRefresh -> {
                // Refresh repeats the search only when search is active and the keyword is
                // non-empty; an active search with an empty keyword falls back to the full list.
                if (state.isSearchActive && state.searchKeyword != "") searchPreparedOrders(state.searchKeyword) else
                    getPrepareOrderList()
            }

            is PrepareOrderEvents.OnClickBack -> navigateUp(MainUserNavigation.PrepareOrders.route)
            is PrepareOrderEvents.OnSearchClicked -> searchPreparedOrders(event.keyword)
            is PrepareOrderEvents.OnSearchKeywordChanged -> {
                // Only stores the typed keyword; no search runs until OnSearchClicked.
                setState {
                    copy(
                        searchKeyword = event.keyword
                    )
                }
            }

            // The flag is cleared before reloading, so later refreshes go to the full list.
            PrepareOrderEvents.OnSearchClosed -> {
                setState { copy(isSearchActive = false) }
                getPrepareOrderList()
            }

            PrepareOrderEvents.LoginPopup -> setEffect { PrepareOrderUiEffect.LoginPopup }
            is PrepareOrderEvents.OnFavorite -> addRemoveFavorite(
                placeId = event.placeId,
                isAddFavorite = event.isAddFavorite
            )
        }
    }

    private fun getPrepareOrderList() {
        // Cancelling first stops the previous pager's collect from overwriting _paginatedOrders
        // with stale pages.
        ordersJob?.cancel()
        ordersJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    BasePagingSource { offset, _ ->
                        val result =
                            getPrepareOrderUC.invoke(offset)
                        // Forwards the offset from the paging source to the use case, ignores the
                        // second argument, and returns the inner data list of the result as the
                        // page.
                        result.data.data
                    }
                }
            ).flow.cachedIn(this).collect {
                // Each emitted PagingData is mapped before publishing; cachedIn(this) scopes the
                // cache to this job, so cancelling the job ends it.
                _paginatedOrders.value = updatePrepareOrderListToOpenOrClose(it)
            }
        }

    }

    private fun updatePrepareOrderListToOpenOrClose(prepareOrderList: PagingData<PrepareOrderOrderItem>): PagingData<PrepareOrderOrderItem> {
        // Close and CloseAllDay give isClosed true, while Open and OpenAllDay give false; the
        // mapping applies to every item of each page.
        return prepareOrderList.map { item ->
            val isClosed = when (val openState = callIsPlaceOpenNowForFirstTime(item.place.workingHour)) {
                is CloseOrOpen.Close,
                CloseOrOpen.CloseAllDay -> true

                is CloseOrOpen.Open,
                CloseOrOpen.OpenAllDay -> false
            }
            item.copy(isClosed = isClosed)
        }
    }

    private fun searchPreparedOrders(keyword: String) {
        ordersJob?.cancel()
        ordersJob = viewModelScope.launch(Dispatchers.IO) {
            // The flag is set inside the new coroutine, after the previous job was cancelled.
            setState { copy(isSearchActive = true) }
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    BasePagingSource { offset, _ ->
                        val result =
                            searchPrepareOrderUC.invoke(offset, keyword)
                        result.data.data
                    }
                }
            ).flow.cachedIn(this).collect {
                // Unlike the full listing, search results are published without recomputing
                // isClosed.
                _paginatedOrders.value = it
            }
        }
    }


    private fun addRemoveFavorite(placeId: Int, isAddFavorite: Boolean) {
        setState {
            // Adds or replaces this place's entry with Fetching and keeps the entries of other
            // places.
            copy(favoriteState = (favoriteState + (placeId to FormState.Fetching))
                .toMutableMap())
        }
        handleUseCaseResult(
            useCase = {
                when (isAddFavorite) {
                    true -> {
                        addPlaceToFavouritesUC.invoke(placeId)
                    }

                    else -> {
                        removePlaceFromFavouritesUC.invoke(placeId = placeId)
                    }
                }
            },
            onSuccess = {
                setState {
                    // Removing the key marks the toggle as finished for this place.
                    copy(
                        favoriteState = favoriteState
                            .filterKeys { it != placeId }
                            .toMutableMap()
                    )
                }
                // update paging list
                _paginatedOrders.value = _paginatedOrders.value.map { prepareOrderOrderItem ->
                    if (prepareOrderOrderItem.place.id == placeId) {
                        // Matching is by place id, so every item of that place changes; for
                        // example, two orders at place 7 both get the new isFavor.
                        prepareOrderOrderItem.copy(place = prepareOrderOrderItem.place.copy(isFavor = isAddFavorite))
                    } else prepareOrderOrderItem
                }
            },
            onError = {
                setState {
                    // On failure only the Fetching entry is dropped, and the list keeps its
                    // previous isFavor.
                    copy(
                        favoriteState = favoriteState
                            .filterKeys { it != placeId }
                            .toMutableMap()
                    )
                }
            }
        )
    }
}
