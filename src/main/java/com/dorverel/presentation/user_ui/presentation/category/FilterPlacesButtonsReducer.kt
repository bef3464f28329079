/*
 * Sets the filter buttons to the placesFilterButtons value in scope, not to one read from the
 * incoming state.
 */
package com.dorverel.presentation.user_ui.presentation.category

object FilterPlacesButtonsReducer : (UserCategoriesState) -> UserCategoriesState {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(
            placesFilterButtons = placesFilterButtons
        )
    }
}
