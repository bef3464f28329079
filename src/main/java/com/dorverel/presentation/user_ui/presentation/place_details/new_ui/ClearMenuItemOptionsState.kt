/*
 * Reducer that hides the menu item options by setting showMenuItemOptions to false on a copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ClearMenuItemOptionsState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        showMenuItemOptions = false,
    )
}
