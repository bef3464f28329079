/*
 * Reducer that flips showPassword on the place whose id matches the event's placeId and leaves
 * other places and state untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class PlaceShowPasswordChangeReducer(
    private val event: MerchantHomeScreenUiEvent.OnPlaceShowPasswordChange
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        // If no id matches, the list is copied unchanged; if ids are duplicated, every matching
        // place toggles.
        val updatedPlaces = setState.merchantPlacesModel.map { place ->
            if (place.id == event.placeId) place.copy(showPassword = !place.showPassword)
            else place
        }
        return setState.copy(merchantPlacesModel = updatedPlaces)
    }
}
