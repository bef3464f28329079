/*
 * Reducer that returns a copy of the state with isMenuItemAdded reset to false.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent30 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(isMenuItemAdded = false)
    })
