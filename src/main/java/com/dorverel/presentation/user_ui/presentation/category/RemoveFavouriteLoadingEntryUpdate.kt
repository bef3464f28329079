/*
 * Returns a state whose favourite loading map lacks the given place; if the place has no entry,
 * the map keeps the same contents.
 */
package com.dorverel.presentation.user_ui.presentation.category

class RemoveFavouriteLoadingEntryUpdate(private val placeId:Int) : ((UserCategoriesState) -> UserCategoriesState){
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        val updatedLoadingState = state.favoriteLoadingState.filterKeys { it != placeId }
        return state.copy(favoriteLoadingState = updatedLoadingState.toMutableMap())
    }
}
