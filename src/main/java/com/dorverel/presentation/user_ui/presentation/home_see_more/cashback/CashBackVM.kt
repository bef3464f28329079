/*
 * Drives the cashback "see more" screen: it loads all cashback places as paged data, runs a
 * debounced keyword search into a second paged stream, and adds or removes favorites. onEvent
 * routes each UI event to navigation, search, refresh, a favorite change or a login-popup effect.
 * Each paging load runs in its own job, which is cancelled before the load restarts, and the
 * results go into two StateFlows that the UI collects. Favorite changes keep a per-place Fetching
 * entry in state and, on success, patch the isFavor flag in the current paging snapshots instead
 * of reloading.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetAllCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchAllCashbackUC
import com.dorverel.domain.usecase.user_uc.menu.SeeMoreCashbackUC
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
class CashBackVM
@Inject
constructor(
    private val cashbackUC: SeeMoreCashbackUC,
    internal val getCashbackUC: GetAllCashbackUC,
    internal val searchCashbackUC: SearchAllCashbackUC,
    internal val addToFavouriteCashbackUC: AddToFavouriteCashbackUC,
    internal val removeFromFavouriteUC: RemoveFromFavouriteUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CashbackMoreEvent, CashbackUiState>(savedStateHandle) {

    // Starts as empty PagingData so collectors have a value before the first page arrives; each
    // emission from the cashback pager replaces it.
    private val _paginatedCashback = MutableStateFlow<PagingData<CashbackPlace>>(PagingData.from(emptyList()))
    val paginatedCashback: StateFlow<PagingData<CashbackPlace>> = _paginatedCashback

    // Search results are kept apart from the full list, so the full list stays loaded while a
    // search is shown.
    private val _paginatedSearch = MutableStateFlow<PagingData<CashbackPlace>>(PagingData.from(emptyList()))
    val paginatedSearch: StateFlow<PagingData<CashbackPlace>> = _paginatedSearch

    // searchJob only covers the debounce wait; the two paging jobs hold the running collectors so
    // a restart can cancel the previous pager.
    private var searchJob: Job? = null
    private var cashbackPagingJob: Job? = null
    private var searchPagingJob: Job? = null

    // The full list starts loading as soon as the ViewModel is created, before any event arrives.
    init {
        initCashBack()
    }

    override fun initialState(): CashbackUiState {
        return CashbackUiState()
    }

    override fun onEvent(event: CashbackMoreEvent) {

        when (event) {

            is CashbackMoreEvent.WalletNavigation -> navigate(MainUserNavigation.Wallet.route + "/" + true)

            is CashbackMoreEvent.PlaceNavigation -> {
                // The place id is appended as a path segment of the details route.
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            is CashbackMoreEvent.BackNavigation -> navigateUp(MainUserNavigation.SeeMoreCashBack.route)

            is CashbackMoreEvent.Search -> {
                updateSearchKeyword(event.keyword)
            }

            is CashbackMoreEvent.Favorite -> addRemoveFavorite(placeId = event.placeId, isAddFavorite = event.isAddFavorite)

            is CashbackMoreEvent.SwipeToRefresh -> {
                // Refresh reloads whichever list is on screen; a search refresh reuses the keyword
                // stored in state and skips the debounce.
                if (state.isSearchUiActive) {
                    initSearchOnCashBack(state.searchKeyword)
                } else initCashBack()
            }

            CashbackMoreEvent.LoginPopup -> {
                // The login popup is sent as a one-shot effect, not kept in state.
                setEffect { CashbackUIEffect.LoginPopup }
            }

        }
    }

    /**
     * @description Loads all cashback places page by page
     */
    private fun initCashBack() {
        // Cancelling first stops the old collector, so only the newest pager writes to
        // _paginatedCashback.
        cashbackPagingJob?.cancel()
        cashbackPagingJob = viewModelScope.launch(Dispatchers.IO) {
            // Each call builds a new Pager. cachedIn keeps loaded pages in this job's scope so a new
            // collector does not refetch them.
            val result = Pager(
                config = PagingConfig(
                    pageSize = 30
                ), pagingSourceFactory = {
                    BasePagingSource(block = { page, totalElementsInPage ->
                        getCashbackUC.invoke(page = page).data.places
                    })
                }
            ).flow.cachedIn(this)
            result.collect {
                _paginatedCashback.value = it
            }
        }
    }


    /**
     * @description Loads cashback places matching the search keyword page by page
     */
    private fun initSearchOnCashBack(searchKeyword: String) {
        // Follows the same cancel-then-launch pattern as initCashBack, so a stream for an older
        // keyword stops writing to _paginatedSearch.
        searchPagingJob?.cancel()
        searchPagingJob = viewModelScope.launch(Dispatchers.IO) {
            // The keyword is captured by the pagingSourceFactory lambda, so every page of this
            // pager queries the same term.
            val result = Pager(
                config = PagingConfig(
                    pageSize = 30
                ), pagingSourceFactory = {
                    BasePagingSource(block = { page, totalElementsInPage ->
                        searchCashbackUC.invoke(page = page, keyword = searchKeyword).data.places
                    })
                }
            ).flow.cachedIn(this)
            result.collect {
                _paginatedSearch.value = it
            }
        }
    }


    /**
     * @description Handling add & remove from favorite place
     */
    private fun addRemoveFavorite(placeId: Int, isAddFavorite: Boolean) {
        // The place is marked Fetching before the call, and the entry is removed on both success
        // and error, so it exists only while the request runs.
        setState { copy(favoriteState = favoriteState.plus(placeId to FormState.Fetching).toMutableMap()) }
        handleUseCaseResult(useCase = {
            if (isAddFavorite) {
                addToFavouriteCashbackUC.invoke(placeId = placeId)
            } else {
                removeFromFavouriteUC.invoke(placeId = placeId)
            }
        }, onSuccess = { response ->
            setState { copy(favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()) }
            if (state.isSearchUiActive){
                // The search list and the full list behind it are both patched. The flag is changed
                // in the current snapshot, so the row updates without reloading pages.
                _paginatedSearch.value = _paginatedSearch.value.map {
                    // For example, adding place 7 sets isFavor to true only on the row whose id is
                    // 7; every other row is returned unchanged.
                    if (it.id == placeId) return@map it.copy(isFavor = isAddFavorite)
                    else return@map it
                }
                _paginatedCashback.value = _paginatedCashback.value.map {
                    if (it.id == placeId) return@map it.copy(isFavor = isAddFavorite)
                    else return@map it
                }
            }else {
                // With search inactive, only the full list is patched; the search snapshot keeps
                // its old flag until the next search load.
                _paginatedCashback.value = _paginatedCashback.value.map {
                    if (it.id == placeId) return@map it.copy(isFavor = isAddFavorite)
                    else return@map it
                }
            }

        }, onError = {
                setState { copy(favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()) }
            })
    }

    /**
     * @description Updating search keyword ...
     */
    fun updateSearchKeyword(word: String) {
        // Typing switches search mode on if it was off.
        if (state.isSearchUiActive.not()) updateIsSearchActive(true)
        setState { copy(searchKeyword = word) }
        // Keystrokes at 0 ms and 300 ms mean the second cancels the first wait, so only one search
        // starts, at about 800 ms.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500) // debounce time
            // The paging runs in its own searchPagingJob, so cancelling searchJob after this point
            // does not stop a search that has already started.
            initSearchOnCashBack(word)
        }
    }

    // Setting this to false leaves searchKeyword and the loaded search results in place.
    fun updateIsSearchActive(isSearchActive: Boolean) {
        setState { copy(isSearchUiActive = isSearchActive) }
    }
}
