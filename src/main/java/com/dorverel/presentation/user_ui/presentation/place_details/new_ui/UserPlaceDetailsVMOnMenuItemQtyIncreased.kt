/*
 * Reducer that sets forceToUpdatePrice to true on a state copy, the same as the decrease reducer.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnMenuItemQtyIncreased :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(forceToUpdatePrice = true)
    })
