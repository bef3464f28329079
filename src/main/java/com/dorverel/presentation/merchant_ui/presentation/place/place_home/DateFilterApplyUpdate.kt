/*
 * State reducer that only flags the previous-orders date range bottom sheet to show.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object DateFilterApplyUpdate : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState) =
        state.copy(showDateRangeBottomSheetForPreviousOrders = true)
}
