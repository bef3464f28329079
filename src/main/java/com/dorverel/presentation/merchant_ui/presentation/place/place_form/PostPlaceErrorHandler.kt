/*
 * Forwards a failure message to the view model's onError, adding nothing of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PostPlaceErrorHandler(
    private val vm: PlaceFormScreenVM
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.onError(message)
    }
}
