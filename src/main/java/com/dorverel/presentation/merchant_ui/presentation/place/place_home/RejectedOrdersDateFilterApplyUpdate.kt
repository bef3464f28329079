/*
 * State reducer that only flags the rejected-orders date range bottom sheet to show, copying other
 * fields unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object RejectedOrdersDateFilterApplyUpdate :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState) =
        state.copy(showDateRangeBottomSheetForRejectedOrders = true)
}
