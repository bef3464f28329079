/*
 * Returns a copy of the state whose favourite-loading map also holds placeId mapped to true,
 * replacing any earlier entry for that id.
 */
package com.dorverel.presentation.user_ui.presentation.category

class AddFavouriteLoadingState(private val placeId: Int) : (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(
            favoriteLoadingState = (state.favoriteLoadingState + mapOf(placeId to true)).toMutableMap()
        )
    }
}
