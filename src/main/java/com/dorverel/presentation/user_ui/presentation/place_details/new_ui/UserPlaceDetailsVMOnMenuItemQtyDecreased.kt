/*
 * Reducer that sets forceToUpdatePrice to true on a state copy; the Event27 reducer clears it
 * again.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnMenuItemQtyDecreased :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(forceToUpdatePrice = true)
    })
