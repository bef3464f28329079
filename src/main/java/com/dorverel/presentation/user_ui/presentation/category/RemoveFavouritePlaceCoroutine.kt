/*
 * Clears the favourite flag on one place in both the paged category list and the paged search
 * list, then ends that place's loading marker.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.map
import kotlinx.coroutines.CoroutineScope

class RemoveFavouritePlaceCoroutine (private val vm:UserCategoriesVM,private val placeId:Int) : (suspend (CoroutineScope) -> Unit){
    override suspend fun invoke(scope: CoroutineScope) {
        vm._paginatedPlaces.value = vm._paginatedPlaces.value.map(RemoveFavouritePlaceItemMapper(placeId))
        vm._paginatedSearchPlaces.value = vm._paginatedSearchPlaces.value.map(RemoveFavouritePlaceSearchItemMapper(placeId))
        // Loading ends only after both lists carry the cleared flag.
        vm.setState(RemoveFavouriteLoadingStateUpdate(placeId))
    }
}
