/*
 * Returns the form state with the confirmation dialog hidden and every other field unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object DismissMenuDialogState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(showConfirmationDialog = false)
    }
}
