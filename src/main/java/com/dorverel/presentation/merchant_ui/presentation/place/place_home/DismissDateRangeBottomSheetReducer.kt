/*
 * Hides the previous-orders date range bottom sheet; any dates already saved in the state are
 * kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object DismissDateRangeBottomSheetReducer : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            showDateRangeBottomSheetForPreviousOrders = false
        )
    }
}
