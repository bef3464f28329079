/*
 * Reducer that stores a new Date, taken at the moment it runs, as the current date; no other field
 * changes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import java.util.Date

object StartCurrentDateTimeReducer: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            currentDate = Date()
        )
    }
}
