/*
 * Recomputes the offer type and product name error flags from each field's own isValid check;
 * after a type switch this judges the emptied product name.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object OfferTypeValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            offerType = offerFormUiState.offerType.copy(isError = !offerFormUiState.offerType.isValid),
            productName = offerFormUiState.productName.copy(isError = !offerFormUiState.productName.isValid),
        )
    }
}
