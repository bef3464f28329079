/*
 * Drives a screen of nearby cashback places that also has a search mode with a delay before each
 * search runs. Two Pager pipelines each feed their own StateFlow of PagingData: one for nearest
 * places and one for search results. Each pipeline runs in a stored job, which is cancelled before
 * the pipeline is rebuilt. UI events reach onEvent, which routes them to navigation, refresh,
 * search or favourite toggling. A favourite toggle marks the place as Fetching in favoriteState,
 * calls the add or remove use case, patches isFavor in the active list on success, and clears the
 * Fetching mark either way.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackPlace
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackPlacesItem
import com.dorverel.domain.usecase.user_uc.NearestCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetNearestCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchNearestCashbackUC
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

@HiltViewModel
class NearestCashbackVM @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val searchNearestCashbackUC: SearchNearestCashbackUC,
    private val addToFavouriteNearestCashbackUC: AddToFavouriteCashbackUC,
    private val removeFromNearestCashbackUC: RemoveFromFavouriteUC,
    private val getNearestCashbackUC: GetNearestCashbackUC,
    private val cashbackUC: NearestCashbackUC

) : BaseViewModel<NearestCashbackEvents, NearestCashbackUiState>(savedStateHandle) {

    /**
     * Starts as empty PagingData, so collectors get a value before the first page loads. Later it
     * is replaced by each pager emission and by patched copies after favourite changes.
     */
    private val _paginatedCashback =
        MutableStateFlow<PagingData<NearestCashbackPlace>>(PagingData.from(listOf()))

    val paginatedCashback: StateFlow<PagingData<NearestCashbackPlace>> =
        _paginatedCashback

    private val _paginatedSearch =
        MutableStateFlow<PagingData<SearchCashbackPlacesItem>>(PagingData.from(listOf()))

    val paginatedSearch: StateFlow<PagingData<SearchCashbackPlacesItem>> =
        _paginatedSearch

    /**
     * Keeps the running nearest collection so a refresh can cancel it first. Without this, two
     * collectors would both write _paginatedCashback.
     */
    private var nearestPagerJob: Job? = null

    private var searchPagerJob: Job? = null

    init {
        // Only the nearest list loads at creation. The search pager is built only once a keyword
        // arrives.
        initNearestCashback()
    }

    override fun initialState() = NearestCashbackUiState()

    override fun onEvent(event: NearestCashbackEvents) {
        when (event) {
            is NearestCashbackEvents.NavigateToPlace -> {
                navigate(route = MainUserNavigation.PlaceDetails.route + "/${event.placeId}")
            }


            is NearestCashbackEvents.OnFavorite -> {
                addRemoveFavorite(event.placeId, event.isAddFavorite)
            }


            is NearestCashbackEvents.OnClickBack -> {
                navigateUp(route = MainUserNavigation.SeeMoreNearestCashback.route)

            }

            is NearestCashbackEvents.OnSwipeToRefresh -> {
                // A refresh rebuilds only the pager of the visible mode. Search reuses the keyword
                // already stored in state.
                if (state.isSearchUiActive) {
                    initSearch(state.searchKeyword)
                } else {
                    initNearestCashback()

                }
            }

            is NearestCashbackEvents.SearchOnCashback -> {
                updateSearchKeyword(event.searchKeyword)
            }

            NearestCashbackEvents.NavigateToWallet ->
                navigate(route = MainUserNavigation.Wallet.route + "/${true}")

            NearestCashbackEvents.LoginPopup -> setEffect {
                NearestCashbackUiEffect.LoginPopup
            }
        }
    }

    private fun initNearestCashback() {


        nearestPagerJob?.cancel()
        // cachedIn(this) scopes the cache to this launched job, so cancelling the job also drops
        // the cache. The paging lambda passes the page value it receives to the use case, returns
        // that response's cashbackPlace list, and ignores the second argument.
        nearestPagerJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                PagingConfig(
                    pageSize = 30
                ),
                pagingSourceFactory = {
                    BasePagingSource { page, _ ->
                        val nearestCashbackListResponse = getNearestCashbackUC.invoke(page)
                        nearestCashbackListResponse.cashbackPlace
                    }
                }
            ).flow.cachedIn(this).collect {
                _paginatedCashback.value = it
            }
        }
    }


    private fun initSearch(keyword: String) {
        searchPagerJob?.cancel()
        searchPagerJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                PagingConfig(
                    pageSize = 30
                ),
                pagingSourceFactory = {
                    BasePagingSource { page, _ ->
                        searchNearestCashbackUC.invoke(page = page, keyword = keyword).data.places
                    }
                }
            ).flow.cachedIn(this).collect {
                _paginatedSearch.value = it
            }
        }
    }


    private fun addRemoveFavorite(placeId: Int, isAddFavorite: Boolean) {
        // Adding the pair to the map replaces any earlier entry for the same placeId, so each
        // place has at most one Fetching mark.
        setState {
            copy(
                favoriteState = (favoriteState + (placeId to FormState.Fetching)).toMutableMap()
            )
        }
        handleUseCaseResult(
            useCase = { if (isAddFavorite) addToFavouriteNearestCashbackUC(placeId) else removeFromNearestCashbackUC(placeId) },
            onSuccess = {
                setState {
                    copy(
                        favoriteState = favoriteState.filterNot {
                            // Removes only this place's entry, so other places' pending states are
                            // kept.
                            return@filterNot it.key == placeId
                        }.toMutableMap()
                    )
                }
                if (state.isSearchUiActive) {
                    // PagingData.map wraps the current data with a transform, and assigning the
                    // result emits it to collectors without a new network load.
                    _paginatedSearch.value = _paginatedSearch.value.map { search ->
                        if (search.id == placeId) {
                            search.copy(isFavor = isAddFavorite)
                        } else search

                    }
                } else {
                    _paginatedCashback.value = _paginatedCashback.value.map { cashback ->
                        if (cashback.id == placeId) {
                            Log.e("p", cashback.toString())
                            cashback.copy(isFavor = isAddFavorite)
                        } else cashback

                    }
                }
            },
            onError = {

                setState {
                    // On failure only the Fetching mark is cleared. isFavor stays as it was, so
                    // the item keeps its old favourite state.
                    copy(
                        favoriteState = favoriteState.filterNot {
                            return@filterNot it.key == placeId
                        }.toMutableMap()
                    )
                }
            },
        )
    }

    /**
     * Used only to delay and restart searches, and kept separate from searchPagerJob, which owns
     * the pager collection.
     */
    private var searchJob: Job? = null

    /**
     * If "ca" and then "caf" are typed within 500 ms, the first delayed launch is cancelled, so
     * only "caf" reaches initSearch.
     */
    fun updateSearchKeyword(word: String) {
        // The first keystroke switches on search mode, so refreshes and favourite patches then
        // target the search list.
        if (state.isSearchUiActive.not()) updateIsSearchActive(true)
        setState { copy(searchKeyword = word) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            initSearch(word)
        }
    }

    fun updateIsSearchActive(isSearchActive: Boolean) {
        // Turning search mode off does not cancel searchJob or searchPagerJob.
        setState { copy(isSearchUiActive = isSearchActive) }
    }
}
