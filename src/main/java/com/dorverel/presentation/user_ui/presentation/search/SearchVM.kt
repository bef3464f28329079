/*
 * Holds the state of a paginated place search, with favourite toggling and search event reporting.
 * Each keystroke updates the query in state and restarts a 500 ms debounce job, which then calls
 * search. search replaces the paging collection for that keyword and pushes every PagingData
 * emission into paginatedPlaces. Favourite toggles mark a place as Fetching in favoriteState and
 * call the add or remove use case. On success they clear that mark and flip isFavor in the current
 * PagingData without reloading.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.search_home.Place
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.search_home.HomeSearchUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.customLog
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchVM @Inject constructor(
    private val homeSearchUC: HomeSearchUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    private val userEventsUC: UserEventsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchEvent, SearchUiState>(savedStateHandle) {

    /**
     * The pending debounced search, cancelled and replaced on each new keyword.
     */
    private var searchJob: Job? = null
    /**
     * The running Pager collection, so a new search can stop the previous query's collector before
     * it writes stale pages.
     */
    private var searchPagingJob: Job? = null

    /**
     * Starts as empty PagingData so the UI can collect before any search has run.
     */
    private val _paginatedPlaces =
        MutableStateFlow<PagingData<Place>>(PagingData.from(emptyList()))
    val paginatedPlaces: StateFlow<PagingData<Place>> = _paginatedPlaces

    override fun initialState(): SearchUiState {
        return SearchUiState()
    }

    override fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnBackClicked -> {
                navigateUp(MainUserNavigation.HomeSearch.route)
            }

            is SearchEvent.OnSearch -> updateSearchQuery(event.searchKeyword)
            is SearchEvent.OnFavorite -> initFavorite(placeId = event.placeId, event.isAddFavorite)
            is SearchEvent.OnNavigateToPlace -> {
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
            }

            is SearchEvent.OnSwipeToRefresh -> search(state.query)
        }
    }

    private fun updateSearchQuery(keyword: String) {
        setState {
            copy(query = keyword)
        }
        // Debounce: restart the pending search on every keystroke
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500L)
            search(keyword)
        }
    }

    private fun search(keyword: String) {
        // Cancelling first means only one collector writes _paginatedPlaces at a time.
        searchPagingJob?.cancel()
        searchPagingJob = viewModelScope.launch {
            // Reports the state's query rather than keyword. On the debounced path they match,
            // because updateSearchQuery sets the state before launching.
            createSignUpEvents()
            // The paging source factory captures the keyword, so a refreshed source repeats the
            // same query. cachedIn keeps loaded pages while this search's collector runs.
            Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { pageNo, _ ->
                        homeSearchUC(
                            keyword, pageNo
                        ).data.places
                    }
                }
            ).flow.cachedIn(this).collect {
                _paginatedPlaces.value = it
            }
        }
    }

    private fun initFavorite(placeId: Int, isAddFavorite: Boolean = false) {
        viewModelScope.launch {
            // Marks the place as Fetching, e.g. placeId 7 becomes {7 to Fetching}, while the use
            // case runs.
            setState {
                copy(
                    favoriteState = favoriteState.plus(placeId to FormState.Fetching)
                        .toMutableMap()
                )
            }

            handleUseCaseResult(
                useCase = {
                    if (isAddFavorite)
                        addPlaceToFavouritesUC(placeId = placeId)
                    else
                        removePlaceFromFavouritesUC(placeId = placeId)
                },
                onSuccess = {
                    setState {
                        // Removes only this place's entry, so {7, 9} becomes {9} when place 7
                        // finishes.
                        copy(
                            favoriteState = favoriteState.filterKeys { it != placeId }
                                .toMutableMap()
                        )
                    }

                    _paginatedPlaces.value = _paginatedPlaces.value.map {
                        if (it.id == placeId)
                            it.copy(isFavor = isAddFavorite)
                        else it
                    }
                },
                onError = {
                    setState {
                        // On failure the Fetching mark is cleared but isFavor stays unchanged.
                        copy(
                            favoriteState = favoriteState.filterKeys { it != placeId }
                                .toMutableMap()
                        )
                    }
                }
            )
        }
    }

    private fun createSignUpEvents() {
        val eventValues = HashMap<String, Any>()
        // The event carries one value under "Term", the query at the time the search starts.
        eventValues["Term"] = state.query
        sendSignUpEvents(eventName = "Search", eventValues)
    }

    private fun sendSignUpEvents(eventName: String, eventValues: HashMap<String, Any>) {
        // Runs in its own coroutine, so reporting does not block the search. The values are logged
        // only after userEventsUC returns.
        viewModelScope.launch {
            userEventsUC(
                eventName = eventName,
                value = eventValues
            )
            eventValues.customLog(eventName)
        }
    }
}
