/*
 * Reducer that returns a copy of the home UI state with selectedPlaceId set to the event's placeId
 * and everything else unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class FilterPlaceInPreviousOrdersReducer(
    private val event: MerchantHomeScreenUiEvent.OnFilterPlaceInPreviousOrders
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        return setState.copy(
            selectedPlaceId = event.placeId
        )
    }
}
