package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.Me

/** Stores merchant profile data and clears the loading and error state. */
internal class MerchantMeLoadedState(
    private val meData: Me
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Clears the error flag and message, so an earlier failure no longer shows once this succeeds.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(
            isLoading = false,
            isError = false,
            errorMessage = null,
            meData = meData
        )
    }
}
