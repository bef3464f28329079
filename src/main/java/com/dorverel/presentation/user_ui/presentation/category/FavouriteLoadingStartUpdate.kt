/*
 * Marks one place as having a favourite request in progress by putting true under its id in a new
 * copy of the loading map.
 */
package com.dorverel.presentation.user_ui.presentation.category

class FavouriteLoadingStartUpdate (private val placeId:Int) : ((UserCategoriesState) -> UserCategoriesState){
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        val updatedLoadingState = state.favoriteLoadingState.toMutableMap()
        updatedLoadingState[placeId] = true
        return state.copy(favoriteLoadingState = updatedLoadingState)
    }
}
