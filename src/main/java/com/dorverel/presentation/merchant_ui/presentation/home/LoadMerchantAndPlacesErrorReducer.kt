/*
 * Reducer for a failed merchant-and-places load: it turns off the progress bar and content and
 * shows the given error message.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

class LoadMerchantAndPlacesErrorReducer(
    private val errorMessage: String
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        // Only screen flags and the message change, so places loaded earlier stay in state while
        // they are hidden.
        return setState.copy(
            screenState = setState.screenState.copy(
                showProgressBar = false,
                errorMessage = errorMessage,
                showErrorMessage = true,
                showContent = false
            )
        )
    }
}
