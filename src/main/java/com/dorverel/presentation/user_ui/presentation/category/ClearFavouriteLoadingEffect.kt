/*
 * Removes one place's entry from the favourite-loading map and keeps the other places' flags. If
 * placeId has no entry, the map is only copied.
 */
package com.dorverel.presentation.user_ui.presentation.category

class ClearFavouriteLoadingEffect(
    private val vm: UserCategoriesVM,
    private val placeId: Int
) {
    suspend operator fun invoke() {
        vm.setState {
            copy(
                favoriteLoadingState = favoriteLoadingState.filterKeys { it != placeId }
                    .toMutableMap()
            )
        }
    }
}
