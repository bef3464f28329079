/*
 * Replaces the state's filter button with the one given at construction, leaving every other field
 * as it was.
 */
package com.dorverel.presentation.user_ui.presentation.category

class PlaceFilterButtonUpdate (private val placesFilterButton: PlacesFilterButton) :
    (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
    return state.copy(placesFilterButton = placesFilterButton)
    }

}
