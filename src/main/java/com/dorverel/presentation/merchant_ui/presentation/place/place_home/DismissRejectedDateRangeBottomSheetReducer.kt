/*
 * Hides the rejected-orders date range bottom sheet; any rejected-order dates already saved in the
 * state are kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object DismissRejectedDateRangeBottomSheetReducer : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            showDateRangeBottomSheetForRejectedOrders = false
        )
    }
}
