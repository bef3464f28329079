/*
 * Reducer for a successful places load: it stores the given list as places and marks the places
 * state loaded with no loading, error or message.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

internal class SetMyPlacesLoaded(
    private val newPlacesWithAll: ArrayList<PlaceIdAndTitleModel>
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        // copy() keeps a reference to the given ArrayList, so changing that list afterwards also
        // changes the list held in state.
        return state.copy(
            placesState = state.placesState.copy(
                isLoading = false,
                isError = false,
                errorMessage = null,
                isLoaded = true
            ),
            places = newPlacesWithAll
        )
    }
}
