package com.dorverel.presentation.user_ui.presentation.offer

class OfferHeaderShareClick(
    private val state: OfferDetailsUiState,
    private val onEvent: (OfferDetailsEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // An offer id of 0 sends no share event at all.
        if (state.offerDetails.id != 0) {
            onEvent(OfferDetailsEvents.OnShareOfferClicked(state.offerDetails.id))
        }
    }
}
