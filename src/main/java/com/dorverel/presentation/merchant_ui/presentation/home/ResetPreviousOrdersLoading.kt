/*
 * Singleton reducer that clears the previous-orders loading flag, undoing SetPreviousOrdersLoading
 * and leaving all other fields unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal data object ResetPreviousOrdersLoading : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState =
        state.copy(isPreviousOrdersLoading = false)
}
