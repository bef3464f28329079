/*
 * Passes a successfully loaded place model on to the view model's onGetPlaceDataSuccess.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.domain.model.place.PlaceModel

private class GetPlaceDataSuccessCallback (
    private val vm: PlaceFormScreenVM
) : (PlaceModel) -> Unit {
    override fun invoke(place: PlaceModel) {
        vm.onGetPlaceDataSuccess(place)
    }
}
