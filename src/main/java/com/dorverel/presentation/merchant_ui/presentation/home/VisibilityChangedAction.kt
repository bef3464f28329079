/*
 * Handles a visibility-changed event by applying VisibilityChangedReducer through the view model's
 * setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class VisibilityChangedAction(
    private val vm: HomeScreenVM,
    private val changed: MerchantHomeScreenUiEvent.OnVisibilityChanged
) {
    suspend operator fun invoke() {
        vm.setState(VisibilityChangedReducer(changed))
    }
}
