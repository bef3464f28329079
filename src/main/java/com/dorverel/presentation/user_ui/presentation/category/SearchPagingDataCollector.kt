/*
 * Collects each new stream of search result pages, publishes it to the view model's search list
 * and then sets the first-time search flag in state.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.PagingData
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import kotlinx.coroutines.flow.FlowCollector

class SearchPagingDataCollector (private val vm:UserCategoriesVM) :
    FlowCollector <PagingData<PlaceOnCategoryDataItem>>{
    override suspend fun emit(value: PagingData<PlaceOnCategoryDataItem>) {
        vm._paginatedSearchPlaces.value = value
        vm.setState(SearchStateResetUpdate)
    }
}
