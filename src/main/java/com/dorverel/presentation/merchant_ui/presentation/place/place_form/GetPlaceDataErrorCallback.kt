/*
 * Passes a place data load error string on to the view model's onError.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

private class GetPlaceDataErrorCallback(
    private val vm: PlaceFormScreenVM
) : (String) -> Unit {
    override fun invoke(error: String) {
        vm.onError(error)
    }
}
