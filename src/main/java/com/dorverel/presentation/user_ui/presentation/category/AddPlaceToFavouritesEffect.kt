/*
 * After a place is favourited, sets isFavor on it in both paged lists held by the view model, then
 * removes its loading flag.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.map

class AddPlaceToFavouritesEffect(
    private val vm: UserCategoriesVM,
    private val placeId: Int
) {
    suspend operator fun invoke() {
        // PagingData.map returns new data rather than changing the old, so the result is assigned
        // back for collectors to see.
        vm._paginatedPlaces.value = vm._paginatedPlaces.value.map { place ->
            if (place.id == placeId) place.copy(isFavor = true) else place
        }
        vm._paginatedSearchPlaces.value = vm._paginatedSearchPlaces.value.map { place ->
            if (place.id == placeId) place.copy(isFavor = true) else place
        }
        // Clearing the flag last keeps the place marked as loading until both lists are updated.
        vm.setState {
            copy(
                favoriteLoadingState = favoriteLoadingState.filterKeys { it != placeId }
                    .toMutableMap()
            )
        }
    }
}
