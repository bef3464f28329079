/*
 * Reducer that flips showWorkingHours, so each call toggles the working-hours display.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent8 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(showWorkingHours = !it.showWorkingHours)
    })
