/*
 * Reducer that returns a copy of the state with forceToUpdatePrice cleared.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent27 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(forceToUpdatePrice = false)
    })
