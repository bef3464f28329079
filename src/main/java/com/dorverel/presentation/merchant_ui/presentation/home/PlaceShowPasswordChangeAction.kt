/*
 * Handles a show-password toggle event by applying PlaceShowPasswordChangeReducer through the view
 * model's setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class PlaceShowPasswordChangeAction(
    private val vm: HomeScreenVM,
    private val change: MerchantHomeScreenUiEvent.OnPlaceShowPasswordChange
) {
    suspend operator fun invoke() {
        vm.setState(PlaceShowPasswordChangeReducer(change))
    }
}
