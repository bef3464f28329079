/*
 * Builds a state without the given place's favourite loading entry, copying the remaining entries
 * into a new mutable map so other places stay loading.
 */
package com.dorverel.presentation.user_ui.presentation.category

class RemoveFavouriteLoadingStateUpdate (private val placeId:Int) : ((UserCategoriesState) -> UserCategoriesState) {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        val updatedLoadingState = state.favoriteLoadingState.filterKeys { it != placeId }
        return state.copy(favoriteLoadingState = updatedLoadingState.toMutableMap())
    }
}
