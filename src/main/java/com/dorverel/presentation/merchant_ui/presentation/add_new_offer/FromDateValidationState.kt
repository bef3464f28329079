/*
 * Flags the start date field as in error when its own isValid check fails, and clears the flag
 * when it passes, keeping the date.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object FromDateValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            fromDate = offerFormUiState.fromDate.copy(isError = !offerFormUiState.fromDate.isValid)
        )
    }
}
