/*
 * Drives the category screen: onEvent maps each CategoryEvent to a state update, a use-case call
 * or a navigation. Sub-categories are fetched per request and stored both as category and inside a
 * FormState. Filtering and searching instead replace paginatedCategoryByFilter with a newly built
 * paged flow, so the screen has to collect whichever flow the state currently holds.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.CategoryUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.SubCategoryApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Sub-categories and their places for CategoryScreen, through CategoryUC. */
@HiltViewModel
class SubCategoryVM @Inject constructor(
    private val categoryUC: CategoryUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CategoryEvent, CategoryUiState>(savedStateHandle) {

    /**
     * The screen starts from CategoryUiState's defaults.
     */
    override fun initialState() = CategoryUiState()

    override fun onEvent(event: CategoryEvent) {
        // FilterByButton reloads sub-categories when its apiName equals
        // SubCategoryApi.SUB_CATEGORY.value. Any other apiName starts a filtered place list for
        // that filterType.
        when (event) {
            is CategoryEvent.RefreshScreen -> getSubCategories(event.categoryId)
            is CategoryEvent.FilterByButton ->
                if (event.apiName == SubCategoryApi.SUB_CATEGORY.value) getSubCategories(event.categoryId)
                else filterPlaces(event.categoryId, event.filterType)
            is CategoryEvent.FilterByCategory -> setState { copy(subCategoryId = event.subCategoryId) }
            is CategoryEvent.UpdateFilterButton -> setState { copy(activeFilterButton = event.activeFilterId) }
            is CategoryEvent.UpdateSearchKeyword -> setState { copy(searchKeyword = event.keyword) }
            is CategoryEvent.Search -> searchPlaces(event.categoryId, event.filterType, event.keyword)
            // Navigating up passes the Category route, and opening a place appends "/" and the
            // place id to the PlaceDetails route.
            CategoryEvent.NavigateUp -> navigateUp(MainUserNavigation.Category.route)
            is CategoryEvent.NavigateToPlace -> navigate(MainUserNavigation.PlaceDetails.route + "/" + event.placeId)
        }
    }

    private fun getSubCategories(categoryId: Int) {
        // Fetching is set before the call so the screen can show loading; success or error then
        // replaces it.
        setState { copy(categoryState = FormState.Fetching) }
        // On success the same result is stored twice, as category and inside FormState.Success; an
        // error keeps its message in FormState.Error.
        handleUseCaseResult(
            useCase = { categoryUC.subCategories(categoryId) },
            onSuccess = { setState { copy(category = it, categoryState = FormState.Success(it)) } },
            onError = { setState { copy(categoryState = FormState.Error(message = it)) } }
        )
    }

    private fun filterPlaces(categoryId: Int, filterType: String) = setState {
        // Each call builds a fresh Pager of 30-item pages, cached in viewModelScope. The previous
        // flow in state is simply replaced.
        copy(paginatedCategoryByFilter = Pager(PagingConfig(pageSize = 30)) {
            // Only the places list of each page's response is kept; the lambda's second argument
            // is ignored.
            BasePagingSource { page, _ -> categoryUC.filterCategory(page, categoryId, filterType).places }
        }.flow.cachedIn(viewModelScope))
    }

    private fun searchPlaces(categoryId: Int, filterType: String, keyword: String) = setState {
        copy(paginatedCategoryByFilter = Pager(PagingConfig(pageSize = 30)) {
            // The same paging setup as filterPlaces, with the keyword passed to searchOnCategory.
            BasePagingSource { page, _ -> categoryUC.searchOnCategory(page, categoryId, filterType, keyword).places }
        }.flow.cachedIn(viewModelScope))
    }
}
