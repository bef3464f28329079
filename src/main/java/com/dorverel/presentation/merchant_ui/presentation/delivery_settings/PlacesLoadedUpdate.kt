/*
 * Stores the loaded place list, marks the places section as successful and resets both place
 * selections.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

class PlacesLoadedUpdate(private val placesFilter: List<PlaceIdAndTitleModel>) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Both the dropdown and the runners filter row start on the first place; an empty list
        // sets both selections to null.
        return state.copy(placesStateModel = state.placesStateModel.copy(isLoading = false, isError = false, error = null, isSuccess = true),
            places = placesFilter, selectedPlaceForDropDownMenu = placesFilter.firstOrNull(),
            selectedPlaceForDeliveryRunnersFilterRow = placesFilter.firstOrNull())
    }
}
