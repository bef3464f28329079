/*
 * Swaps in the event's opening days as a whole, rather than editing the ones already stored.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class OpeningDaysChangeReducer(
    private val event: PlaceFormEvent.OnOpeningDaysChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        // The error is cleared and the changed flag is set, whatever the event held.
        return state.copy(
            openingDays = event.openingDays.copy(isOpeningDaysError = false, isOpeningDaysChanged = true)
        )
    }
}
