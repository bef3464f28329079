/*
 * State reducer that turns off the previous-orders date filter and clears both its start and end
 * dates, leaving no stale range.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object DateFilterResetUpdate : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState) =
        state.copy(isDateEnableForPreviousOrders = false, startDateForPreviousOrders = null, endDateForPreviousOrders = null)
}
