/*
 * Marks the discount field as in error exactly when the state's isSalesPercentageValid check
 * fails, and leaves the field's value as it was.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object DiscountPercentValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            salesPercentage = offerFormUiState.salesPercentage.copy(isError = !offerFormUiState.isSalesPercentageValid)
        )
    }
}
