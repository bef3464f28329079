/*
 * State reducer that swaps in the given per-item selection count map wholesale, leaving every
 * other field of the state untouched.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class MenuItemOrderState(
    private val menuItemSelectedCount : Map<Int,Int>
) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            menuItemSelectedCount = menuItemSelectedCount
        )
    }
}
