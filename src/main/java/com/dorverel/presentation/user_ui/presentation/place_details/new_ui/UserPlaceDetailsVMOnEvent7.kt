/*
 * Reducer that returns a copy of the state with the top dishes section marked visible.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent7 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(isTopDishesSectionVisible = true)
    })
