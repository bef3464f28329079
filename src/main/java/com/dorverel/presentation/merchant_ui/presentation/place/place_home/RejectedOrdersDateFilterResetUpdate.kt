/*
 * State reducer that disables the rejected-orders date filter and nulls both range ends, like the
 * previous-orders reset but on separate fields.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object RejectedOrdersDateFilterResetUpdate :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState) =
        state.copy(
            isDateEnableForRejectedOrders = false,
            startDateForRejectedOrders = null,
            endDateForRejectedOrders = null
        )
}
