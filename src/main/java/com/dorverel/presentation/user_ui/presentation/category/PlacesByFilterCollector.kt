/*
 * Takes each paged result of a filtered place query and publishes it to the view model's place
 * list.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.PagingData
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import kotlinx.coroutines.flow.FlowCollector

class PlacesByFilterCollector<T>(
    private val vm: UserCategoriesVM
) : FlowCollector<PagingData<PlaceOnCategoryDataItem>> {
    override suspend fun emit(data: PagingData<PlaceOnCategoryDataItem>) {
        vm._paginatedPlaces.value = data
        // This runs on every emission, so the flag stays true once any result has arrived.
        vm.setState { copy(isGetPlacesFilterFirstTime = true) }
    }
}
