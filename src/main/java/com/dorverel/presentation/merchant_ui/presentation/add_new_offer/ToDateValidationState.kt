/*
 * Flags the end date field as in error when its own isValid check fails, and clears the flag
 * otherwise, keeping the stored date.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object ToDateValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            toDate = offerFormUiState.toDate.copy(isError = !offerFormUiState.toDate.isValid)
        )
    }
}
