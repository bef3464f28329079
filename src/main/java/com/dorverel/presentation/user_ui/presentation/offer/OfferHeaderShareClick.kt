package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferHeaderShareClick (
    private val uiState: OfferDetailsScreenUiState,
    private val delegate: OfferDetailsScreenDelegate)
    : () -> Unit {

    override fun invoke() {

        // Null or 0 ids are skipped, so the click then does nothing.
        if (uiState.offer.id != null && uiState.offer.id != 0) {

            delegate.onClickShareOffer(uiState.offer.id!!)

        }

    }
}
