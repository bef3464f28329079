/*
 * Passes a failed logout's message on to the view model's shared error handling.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class LogoutErrorHandler(private val vm: PlaceHomeScreenVM) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.onError(message)
    }
}
