/*
 * Wraps the view model's error callback as a plain (String) -> Unit function that passes the
 * message on unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal class LoadMerchantAndPlacesErrorHandler(
    private val vm: HomeScreenVM
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.onLoadMerchantAndPlacesDataError(message)
    }
}
