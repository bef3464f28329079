/*
 * Passes each error message string unchanged to the view model's onError.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class PlaceDataErrorCallback(private val viewModel: PlaceHomeScreenVM): (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.onError(error)
    }
}
