/*
 * Reducer that returns a copy of the state with isMenuItemAdded set to true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent29 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(isMenuItemAdded = true)
    })
