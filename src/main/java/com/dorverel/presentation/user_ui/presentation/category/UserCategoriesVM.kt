/*
 * Drives a screen that lists the places of one category. It reads the category name and id from
 * saved navigation state, loads its subcategories, and then pages places with the Paging library.
 * UI events go through onEvent. Changing the subcategory, the filter button or the search query
 * restarts either the plain filtered pager or the search pager, and each pager writes to its own
 * StateFlow. Favourite toggles call add or remove use cases, set a per-place loading state first,
 * and run a suspend effect when the call finishes. Places are first loaded only after the
 * subcategory call succeeds.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.domain.model.user.subCategories.SubCategories
import com.dorverel.domain.model.user.subCategories.SubCategory
import com.dorverel.domain.usecase.user_uc.categories.GetPlacesByCategoryUC
import com.dorverel.domain.usecase.user_uc.categories.GetSubcategoriesUC
import com.dorverel.domain.usecase.user_uc.categories.SearchPlaceInSpecificCategoryUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserCategoriesVM @Inject constructor(
    private val getSubcategoriesUC: GetSubcategoriesUC,
    internal val getPlacesByCategoryUC: GetPlacesByCategoryUC,
    internal val searchPlaceInSpecificCategoryUC: SearchPlaceInSpecificCategoryUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UserCategoriesEvent, UserCategoriesState>(savedStateHandle) {

    /**
     * checkNotNull throws IllegalStateException if the "category_name" argument is absent, so the
     * ViewModel cannot be built without it.
     */
    private val categoryName: String = checkNotNull(savedStateHandle.get<String>("category_name"))

    /**
     * Like categoryName, a missing "category_id" argument makes construction fail. This id is the
     * fallback whenever the "all" subcategory (-1) is selected.
     */
    private val categoryId: Int = checkNotNull(savedStateHandle.get<Int>("category_id"))

    /**
     * Holds the pending debounced search, so each new keystroke can cancel the one before it.
     */
    private var searchJob: Job? = null

    /**
     * Holds the coroutine collecting the plain places pager. It is cancelled before a new pager
     * starts, so an old pager stops emitting into the flow.
     */
    private var placesPagerJob: Job? = null

    /**
     * Same role as placesPagerJob, but for the search pager.
     */
    private var searchPagerJob: Job? = null

    /**
     * Starts as an empty PagingData so the UI has a value before the first page arrives. It is
     * exposed read-only through paginatedPlaces.
     */
    internal val _paginatedPlaces = MutableStateFlow<PagingData<PlaceOnCategoryDataItem>>(
        PagingData.from(emptyList())
    )
    val paginatedPlaces: StateFlow<PagingData<PlaceOnCategoryDataItem>> = _paginatedPlaces

    /**
     * Search results are kept apart from the plain list, so each keeps its own last PagingData.
     */
    internal val _paginatedSearchPlaces = MutableStateFlow<PagingData<PlaceOnCategoryDataItem>>(
        PagingData.from(emptyList())
    )
    val paginatedSearchPlaces: StateFlow<PagingData<PlaceOnCategoryDataItem>> = _paginatedSearchPlaces

    /**
     * Sets the name first, then the filter buttons, then subcategories. The subcategories call's
     * success is what triggers the first places load.
     */
    init {
        setState { copy(currentCategoryName = this@UserCategoriesVM.categoryName) }
        getFilterPlacesButtons()
        getSubCategories()
    }

    override fun initialState() = UserCategoriesState()

    /**
     * Written as a when expression, so every branch must be handled. Each branch only routes to
     * navigation or to a private handler.
     */
    override fun onEvent(event: UserCategoriesEvent) = when (event) {

        UserCategoriesEvent.OnCLickReplaceBalance -> {
            // Appends "/true" as a path argument to the wallet route.
            navigate("${MainUserNavigation.Wallet.route}/true")
        }

        is UserCategoriesEvent.OnCLickPlace -> {
            // Builds the details route by appending the place id as a path segment.
            navigate("${MainUserNavigation.PlaceDetails.route}/${event.place.id}")
        }

        is UserCategoriesEvent.OnCLickFavorite -> {
            handleFavoriteClickAction(event.place)
        }

        is UserCategoriesEvent.OnCLickSubCategory -> {
            updateSelectedSubCategoryId(event.subCategory.id)
        }

        is UserCategoriesEvent.OnCLickPlaceFilterButton -> {
            updateSelectedPlaceFilterButton(event.placesFilterButton)
        }

        UserCategoriesEvent.OnRetrySubCategoriesCall -> {
            getSubCategories()
        }

        UserCategoriesEvent.OnRetryPlacesCall -> {
            handleGetFilteredPlaces()
        }

        is UserCategoriesEvent.OnSearchQueryChange -> {
            onQueryChange(event.query)
        }

        UserCategoriesEvent.OnRefreshScreen -> {
            handleGetFilteredPlaces()
        }

        UserCategoriesEvent.OnClickBack -> {
            // The placeholders are plain text inside the string, so the route passed still
            // contains "{category_name}/{category_id}".
            navigateUp("${MainUserNavigation.Category.route}/{category_name}/{category_id}")
        }
    }

    private fun getFilterPlacesButtons() {
        // entries gives every PlacesFilterButton constant in declaration order.
        val filtersList = PlacesFilterButton.entries
        setState { copy(placesFilterButtons = filtersList) }
    }

    /* Sub Categories logic */

    private fun getSubCategories() {
        // Loading is set before the call so the UI shows progress while it runs.
        setState(SubCategoriesLoadingReducer)
        // Only success goes on to load places. On error, places are not requested until
        // OnRetrySubCategoriesCall runs this again.
        handleUseCaseResult(
            useCase = { getSubcategoriesUC(categoryId) },
            onSuccess = { allSubCategories ->
                setState(SubCategoriesLoadedReducer(this, allSubCategories))
                handleGetFilteredPlaces()
            },
            onError = { error ->
                setState(SubCategoriesErrorReducer(error))
            }
        )
    }

    /**
     * Picks the pager by query: an empty query uses the plain list, any other uses search. With
     * selectedSubCategoryId = -1, flag is "all" and categoryId is the parent id. With 7, flag is
     * "other" and categoryId is 7.
     */
    private fun handleGetFilteredPlaces() {
        if(state.query.isEmpty()){
            getPlacesByFilter(
                filter = state.selectedPlaceFilterButton.apiValue,
                flag = if (state.selectedSubCategoryId != -1) OTHER else ALL,
                categoryId = state.selectedSubCategoryId.takeIf { it != -1 } ?: categoryId
            )
        }else{
            searchPlaceInSpecificCategory(
                filter = state.selectedPlaceFilterButton.apiValue,
                flag = if (state.selectedSubCategoryId != -1) OTHER else ALL,
                categoryId = state.selectedSubCategoryId.takeIf { it != -1 } ?: categoryId
            )
        }
    }

    private fun updateSelectedSubCategoryId(id: Int) {
        // Re-selecting the current subcategory returns early, so the pager is not restarted.
        if (state.selectedSubCategoryId == id) return
        setState { copy(selectedSubCategoryId = id) }
        handleGetFilteredPlaces()
    }

    /**
     * Puts the synthetic "all" entry at index 0, ahead of the server list. If anything throws, it
     * logs the error and returns the input unchanged.
     */
    internal fun addAllToSubCategoriesList(allSubCategories: SubCategories): SubCategories {
        return try {
            val updatedList = allSubCategories.subCategories.toMutableList()
            // Id -1 marks the "all" entry, which loads the whole parent category
            val allCategory = SubCategory(
                id = -1, image = allSubCategories.photo, name = ALL
            )
            updatedList.add(0, allCategory)
            allSubCategories.copy(subCategories = updatedList)
        } catch (exception: Exception) {
            "addAllToSubCategoriesList = $exception".toLogE()
            allSubCategories
        }
    }

    /* MainPlaces Functions and Logic */

    private fun updateSelectedPlaceFilterButton(placesFilterButton: PlacesFilterButton) {
        // Same early return as for subcategories: tapping the active filter does nothing.
        if (state.selectedPlaceFilterButton == placesFilterButton) return
        setState { copy(selectedPlaceFilterButton = placesFilterButton) }
        handleGetFilteredPlaces()
    }

    private fun getPlacesByFilter(filter: String, flag: String, categoryId: Int) {
        "getPlacesByFilter called".toLogW()
        placesPagerJob?.cancel()
        placesPagerJob = viewModelScope.launch {
            // Loads 30 items at first and 30 per page, and fetches ahead when within 5 items of
            // the end. cachedIn(this) ties the cache to this launched job, so cancelling
            // placesPagerJob drops it.
            Pager(config = PagingConfig(pageSize = 30,
                prefetchDistance = 5,
                initialLoadSize = 30),
                pagingSourceFactory = {
                    placesPagingSourceFactory(
                        categoryId = categoryId, filter = filter, flag = flag
                    )
                }).flow.cachedIn(this)
                .collect(PlacesByFilterCollector<Unit>(this@UserCategoriesVM))
        }
    }

    private fun searchPlaceInSpecificCategory(filter: String, flag: String, categoryId: Int) {
        "searchPlaceInSpecificCategory called".toLogW()
        searchPagerJob?.cancel()
        // Unlike getPlacesByFilter, this pager is launched on Dispatchers.IO, so its collector
        // runs on an IO thread.
        searchPagerJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(config = PagingConfig(pageSize = 30,
                prefetchDistance = 5,
                initialLoadSize = 30),
                pagingSourceFactory = {
                    searchPlacesPagingSourceFactory(
                        flag = flag,
                        categoryId = categoryId,
                        filter = filter
                    )
                }).flow.cachedIn(this)
                .collect(SearchPagingDataCollector(this@UserCategoriesVM))
        }
    }

    /* Search place logic */

    private fun onQueryChange(query: String) {
        // The query is stored right away so the field reflects typing, even though the search
        // itself waits.
        setState { copy(query = query) }
        searchJob?.cancel()
        // Clearing the query switches back to the plain list at once, with no delay.
        if (query.isEmpty()) {
            getPlacesByFilter(
                filter = state.selectedPlaceFilterButton.apiValue,
                flag = if (state.selectedSubCategoryId != -1) OTHER else ALL,
                categoryId = state.selectedSubCategoryId.takeIf { it != -1 } ?: categoryId
            )
        } else {
            // If the user types "ca" and then "caf" within 500 ms, the first job is cancelled
            // during its delay and only "caf" searches. State is read after the delay, so the
            // filter and subcategory current at that moment are used.
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                // Debounce typing before searching
                delay(500L)
                searchPlaceInSpecificCategory(
                    filter = state.selectedPlaceFilterButton.apiValue,
                    flag = if (state.selectedSubCategoryId != -1) OTHER else ALL,
                    categoryId = state.selectedSubCategoryId.takeIf { it != -1 } ?: categoryId
                )
            }
        }

    }

    /* Favorites logic */

    private fun handleFavoriteClickAction(place: PlaceOnCategoryDataItem) {
        // Chooses remove or add from the place's current isFavor flag.
        if (place.isFavor) removePlaceToFavourites(place.id)
        else addPlaceToFavourites(place.id)
    }

    private fun addPlaceToFavourites(placeId: Int) {
        // The loading state is keyed by placeId, so only that place shows progress.
        setState(AddFavouriteLoadingState(placeId))

        // Both callbacks launch in viewModelScope because the effect functions they call are
        // suspend.
        handleUseCaseResult(
            useCase = { addPlaceToFavouritesUC(placeId) },
            onSuccess = {
                viewModelScope.launch {
                    addPlaceToFavouritesSuccess(placeId)
                }
            },
            onError = {
                viewModelScope.launch {
                    addPlaceToFavouritesError(placeId)
                }
            })
    }

    private fun removePlaceToFavourites(placeId: Int) {
        // Mirrors addPlaceToFavourites, but uses a separate loading state and separate effects for
        // removal.
        setState(FavouriteLoadingStartUpdate(placeId))

        // Success and error each launch a coroutine that passes viewModelScope on to a further
        // object.
        handleUseCaseResult(
            useCase = { removePlaceFromFavouritesUC(placeId) },
            onSuccess = {
                viewModelScope.launch {
                    removePlaceToFavouritesSuccess(placeId)
                }
            },
            onError = {
                viewModelScope.launch {
                    removePlaceToFavouritesError(placeId)
                }

            })
    }

    /**
     * Builds the factory with this ViewModel and invokes it at once. The flag is passed as type
     * and the filter as check.
     */
    private fun placesPagingSourceFactory(categoryId: Int, filter: String, flag: String) =
        PlacesByFilterPagingSourceFactory(this, categoryId, type = flag, check = filter)()

    /**
     * Uses the same type and check mapping as placesPagingSourceFactory, but for the search
     * source.
     */
    private fun searchPlacesPagingSourceFactory(flag: String, categoryId: Int, filter: String) =
        SearchPlacePagingSourceFactory(this, check = filter, categoryId = categoryId, type = flag)()

    /**
     * The add-success and add-error paths each build an effect object with this ViewModel and the
     * place id, then invoke it.
     */
    private suspend fun addPlaceToFavouritesSuccess(placeId: Int) = AddPlaceToFavouritesEffect(this, placeId)()

    private suspend fun addPlaceToFavouritesError(placeId: Int) = ClearFavouriteLoadingEffect(this, placeId)()

    /**
     * Unlike the add paths, these objects are invoked with viewModelScope.
     */
    private suspend fun removePlaceToFavouritesSuccess(placeId: Int) =
        RemoveFavouritePlaceCoroutine(this, placeId)(viewModelScope)

    private suspend fun removePlaceToFavouritesError(placeId: Int) =
        RemoveFavouriteLoadingCoroutine(this, placeId)(viewModelScope)

    private companion object {
        // ALL is both the paging flag for the whole category and the name of the synthetic first
        // subcategory.
        const val ALL = "all"
        const val OTHER = "other"
    }

}
