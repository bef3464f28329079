/*
 * ViewModel for a partners screen that shows either a paged list of all partners or paged keyword
 * search results, switched by the isSearchUiActive flag in its state. Each list has its own
 * StateFlow fed by a Pager, and the pager's collecting job is cancelled and relaunched whenever
 * that list must reload. Typing is debounced before a search pager is built. A favourite toggle
 * marks the place as Fetching, calls the add or remove use case, then clears the mark and, on
 * success, patches the flag in both loaded lists.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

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
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersExclusivePartner
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.AddToFavouriteAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.GetAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.RemoveFromFavouriteAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.SearchAllPartnersUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PartnerVM @Inject constructor(
    val userUseCase: UserUseCase,
    private val getAllPartnersUC: GetAllPartnersUC,
    private val searchAllPartnersUC: SearchAllPartnersUC,
    private val addToFavouriteAllPartnersUC: AddToFavouriteAllPartnersUC,
    private val removeFromFavouriteAllPartnersUC: RemoveFromFavouriteAllPartnersUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PartnersEvents, PartnersUiState>(savedStateHandle) {

    /**
     * Holds the pending debounce coroutine, so each new keystroke can cancel the previous one
     * before it starts a search.
     */
    private var searchJob: Job? = null

    /**
     * Cancelling this before relaunching stops the old Pager collection, so a stale stream cannot
     * keep overwriting _paginatedPartners after a refresh.
     */
    private var partnersPagingJob: Job? = null

    private var searchPagingJob: Job? = null

    /**
     * Starts as empty PagingData, so the screen has a value to render before the first page
     * arrives.
     */
    private var _paginatedPartners = MutableStateFlow<PagingData<AllPartnersExclusivePartner>>(
        PagingData.from(listOf())
    )
    val paginatedPartners: StateFlow<PagingData<AllPartnersExclusivePartner>> = _paginatedPartners

    private var _paginatedSearch = MutableStateFlow<PagingData<AllPartnersExclusivePartner>>(
        PagingData.from(listOf())
    )
    val paginatedSearch: StateFlow<PagingData<AllPartnersExclusivePartner>> = _paginatedSearch

    /**
     * The partner list loads as soon as the ViewModel is created, while the search list stays
     * empty until a keyword is typed.
     */
    init {
        initPartners()
    }

    override fun initialState(): PartnersUiState {
        return PartnersUiState()
    }

    override fun onEvent(event: PartnersEvents) {
        when (event) {
            is PartnersEvents.Search -> {
                updateSearchKeyword(event.searchKeyword)
            }

            is PartnersEvents.NavigateToPlace -> {
                // The place id is appended as a path segment; id 42 gives the PlaceDetails route
                // followed by "/42".
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            PartnersEvents.OnClickBack -> {
                navigateUp(MainUserNavigation.SeeMorePartners.route)
            }

            is PartnersEvents.OnFavorite -> {
                addRemoveFavorite(event.placeId, event.isAddFavorite)
            }

            PartnersEvents.NavigateToWallet -> {
                navigate(MainUserNavigation.Wallet.route + "/" + true)
            }

            PartnersEvents.OnSwipeToRefresh -> {
                // A refresh rebuilds only the list being shown; with search active and the keyword
                // "cafe", only the search pager restarts with "cafe".
                if (state.isSearchUiActive) {
                    initSearch(state.searchKeyword)
                } else {
                    initPartners()
                }
            }

            PartnersEvents.LoginPopup -> {
                setEffect { PartnersUiEffect.LoginPopup }
            }

            else -> Unit
        }
    }

    private fun initPartners() {
        partnersPagingJob?.cancel()
        partnersPagingJob = viewModelScope.launch(Dispatchers.IO) {
            // cachedIn(this) ties the paging cache to this launched job, so cancelling the job
            // also drops the cached pages.
            Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page: Int, _: Int ->
                        getAllPartnersUC(page).data.exclusivePartners
                    }
                }
            ).flow.cachedIn(this).collect {
                _paginatedPartners.value = it
            }
        }
    }

    private fun initSearch(keyword: String) {
        searchPagingJob?.cancel()
        searchPagingJob = viewModelScope.launch(Dispatchers.IO) {
            // The keyword is captured when the pager is built, so a different keyword needs a new
            // pager through initSearch.
            Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page: Int, _: Int ->
                        searchAllPartnersUC(page, keyword).data.places
                    }
                }
            ).flow.cachedIn(this).collect {
                _paginatedSearch.value = it
            }
        }
    }

    private fun addRemoveFavorite(placeId: Int, isAddFavorite: Boolean) {
        // The place is added to the map with plus, which keeps earlier entries, so several places
        // can be pending at once.
        setState {
            copy(
                favoriteState = (favoriteState + Pair(
                    placeId,
                    FormState.Fetching
                )).toMutableMap()
            )
        }
        handleUseCaseResult(
            useCase = {
                if (isAddFavorite) {
                    addToFavouriteAllPartnersUC(placeId)
                } else {
                    removeFromFavouriteAllPartnersUC(placeId)
                }
            },
            onSuccess = {
                setState {
                    // Removing only this key ends the Fetching mark for this place and leaves
                    // other pending places untouched.
                    copy(
                        favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()
                    )
                }
                run {
                    // Flips the favourite flag in the already loaded pages instead of reloading
                    // them. Both loaded lists are patched so they stay in step.
                    _paginatedSearch.value = _paginatedSearch.value.map {
                        if (it.id == placeId) {
                            it.copy(
                                isFavor = isAddFavorite
                            )
                        } else {
                            it
                        }
                    }
                }
                run {
                    // Mapping returns a new PagingData, and assigning it emits the change to
                    // collectors; a later emission from the pager's collector replaces this
                    // patched value.
                    _paginatedPartners.value = _paginatedPartners.value.map {
                        if (it.id == placeId) {
                            Log.e("p", it.toString())
                            it.copy(
                                isFavor = isAddFavorite
                            )
                        } else {
                            it
                        }
                    }
                }
            },
            onError = {
                setState {
                    // On failure the mark is cleared and neither list is patched, so the flag
                    // shown stays as it was.
                    copy(
                        favoriteState = favoriteState.filterKeys { it != placeId }.toMutableMap()
                    )
                }
            }
        )
    }

    /**
     * The first keystroke switches the search UI on. The keyword is stored at once, while the
     * search itself waits for the debounce.
     */
    fun updateSearchKeyword(word: String) {
        if (!state.isSearchUiActive) {
            updateIsSearchActive(true)
        }
        setState { copy(searchKeyword = word) }
        searchJob?.cancel()
        // Debounce: search only after typing pauses
        searchJob = viewModelScope.launch {
            // Typing "a" and then "ab" within 500 ms cancels the first job, so only "ab" is
            // searched.
            delay(500)
            initSearch(word)
        }
    }

    /**
     * Only the flag changes; the keyword and the search results stay as they are.
     */
    fun updateIsSearchActive(isSearchActive: Boolean) {
        setState { copy(isSearchUiActive = isSearchActive) }
    }
}
