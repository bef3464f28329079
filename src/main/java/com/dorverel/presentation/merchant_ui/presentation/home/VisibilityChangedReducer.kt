/*
 * Reducer that toggles the expanded flag of the place matching the event's placeId; every other
 * place keeps its object.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class VisibilityChangedReducer(
    private val event: MerchantHomeScreenUiEvent.OnVisibilityChanged
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        // Because it toggles rather than sets, two identical events in a row restore the original
        // expansion.
        val updatedPlaces = setState.merchantPlacesModel.map { place ->
            if (place.id == event.placeId) place.copy(expanded = !place.expanded)
            else place
        }
        return setState.copy(merchantPlacesModel = updatedPlaces)
    }
}
