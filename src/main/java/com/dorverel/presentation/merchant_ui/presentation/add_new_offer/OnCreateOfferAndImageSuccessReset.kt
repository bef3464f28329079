/*
 * Turns off the loader and the image fetch loading flag and clears the end date error in one copy,
 * leaving entered form values unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object OnCreateOfferAndImageSuccessReset : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFromUiState: OfferFromUiState): OfferFromUiState {
        return offerFromUiState.copy(
            showLoader = false,
            isLoadingImageFetch = false,
            toDateError = null
        )
    }
}
