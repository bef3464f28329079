/*
 * Supplies the discount-places screen with two paging streams, the full list and the keyword
 * search, each a StateFlow of PagingData. Each stream is filled by its own collecting job, which
 * is cancelled and relaunched with a fresh Pager whenever that list refreshes. Favourite toggles
 * mark the place in favoriteState while the request runs. On success they patch that item's
 * isFavor in the active stream without a reload.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlace
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchPlace
import com.dorverel.domain.usecase.user_uc.SeeMoreDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.AddToFavouriteAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.GetAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.RemoveFromFavouriteAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.SearchAllDiscountsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** All discount places (route Places), with search and favourites; the twin of CashBackVM. */
@HiltViewModel
class SeeMoreOffersVM @Inject constructor(
    private val discountsUC: SeeMoreDiscountsUC,
    private val getAllDiscountsUC: GetAllDiscountsUC,
    private val searchAllDiscountsUC: SearchAllDiscountsUC,
    private val addToFavouriteAllDiscountsUC: AddToFavouriteAllDiscountsUC,
    private val removeFromFavouriteAllDiscountsUC: RemoveFromFavouriteAllDiscountsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MoreOffersEvent, MoreOffersUiState>(savedStateHandle) {

    /**
     * Starts as an empty page list so the screen has a value before the first Pager emits.
     * Afterwards it holds the latest PagingData from the collector or a favourite-patched copy of
     * it.
     */
    private val _paginatedDiscounts = MutableStateFlow<PagingData<AllDiscountsPlace>>(PagingData.from(emptyList()))
    val paginatedDiscounts: StateFlow<PagingData<AllDiscountsPlace>> = _paginatedDiscounts

    private val _paginatedSearch = MutableStateFlow<PagingData<AllDiscountsSearchPlace>>(PagingData.from(emptyList()))
    val paginatedSearch: StateFlow<PagingData<AllDiscountsSearchPlace>> = _paginatedSearch

    /**
     * searchJob holds the pending debounced search. The two paging jobs hold the collectors, so a
     * refresh can cancel the old Pager first.
     */
    private var searchJob: Job? = null
    private var discountsPagingJob: Job? = null
    private var searchPagingJob: Job? = null

    /**
     * Only the full list loads at creation; the search stream stays empty until the first
     * debounced keystroke.
     */
    init {
        initDiscounts()
    }

    override fun initialState() = MoreOffersUiState()

    override fun onEvent(event: MoreOffersEvent) {
        when (event) {
            // Routes are built by appending path parts; for example, place 42 gives the
            // PlaceDetails route followed by /42.
            MoreOffersEvent.WalletNavigation -> navigate(MainUserNavigation.Wallet.route + "/" + true)
            is MoreOffersEvent.PlaceNavigation -> navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            MoreOffersEvent.BackNavigation -> navigateUp(MainUserNavigation.Places.route)
            is MoreOffersEvent.Search -> updateSearchKeyword(event.keyword)
            is MoreOffersEvent.Favorite -> addRemoveFavorite(event.placeId, event.isAddFavorite)
            // A refresh rebuilds only the active stream. In search mode it reruns the current
            // keyword at once, skipping the debounce.
            MoreOffersEvent.SwipeToRefresh ->
                if (state.isSearchUiActive) initSearch(state.searchKeyword) else initDiscounts()
            MoreOffersEvent.LoginPopup -> setEffect { MoreOffersUiEffect.LoginPopup }
        }
    }

    private fun initDiscounts() {
        discountsPagingJob?.cancel()
        // cachedIn(this) ties the page cache to this job, so cancelling the job on the next
        // refresh also drops the old cache. Each PagingData emitted replaces the stream's value.
        discountsPagingJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page, _ -> getAllDiscountsUC(page).data.places }
                }
            ).flow.cachedIn(this).collect { _paginatedDiscounts.value = it }
        }
    }

    private fun initSearch(keyword: String) {
        searchPagingJob?.cancel()
        // The keyword stays fixed for this Pager's whole life, so a new keyword needs a new Pager,
        // which the debounce provides.
        searchPagingJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page, _ -> searchAllDiscountsUC(page, keyword).data.places }
                }
            ).flow.cachedIn(this).collect { _paginatedSearch.value = it }
        }
    }

    /**
     * Marks the place Fetching, runs the add or remove use case, and clears the mark in either
     * outcome. Only success also flips isFavor in the shown list, so on error the item keeps its
     * old value.
     */
    private fun addRemoveFavorite(placeId: Int, isAddFavorite: Boolean) {
        // Adding the pair replaces any earlier entry for the same id, so a second tap during a
        // running request still leaves a single Fetching mark.
        setState { copy(favoriteState = (favoriteState + (placeId to FormState.Fetching)).toMutableMap()) }
        handleUseCaseResult(
            useCase = {
                if (isAddFavorite) addToFavouriteAllDiscountsUC(placeId)
                else removeFromFavouriteAllDiscountsUC(placeId)
            },
            onSuccess = {
                setState { copy(favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()) }
                if (state.isSearchUiActive) {
                    // The list patched is the one active when the request succeeds, not when it
                    // was tapped. The patched value lasts until the collector's next PagingData
                    // replaces it.
                    _paginatedSearch.value = _paginatedSearch.value.map {
                        if (it.id == placeId) it.copy(isFavor = isAddFavorite) else it
                    }
                } else {
                    _paginatedDiscounts.value = _paginatedDiscounts.value.map {
                        if (it.id == placeId) it.copy(isFavor = isAddFavorite) else it
                    }
                }
            },
            onError = {
                setState { copy(favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()) }
            }
        )
    }

    /**
     * Each call cancels the pending job, so the search runs only for the last word typed before
     * 500 ms pass without another call. For example, typing caf then cafe quickly searches only
     * cafe. The keyword updates at once, and an empty word is still searched.
     */
    fun updateSearchKeyword(word: String) {
        if (!state.isSearchUiActive) updateIsSearchActive(true)
        setState { copy(searchKeyword = word) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            initSearch(word)
        }
    }

    /**
     * Only sets the flag; the pagers and the keyword stay as they are.
     */
    fun updateIsSearchActive(isSearchActive: Boolean) {
        setState { copy(isSearchUiActive = isSearchActive) }
    }
}
