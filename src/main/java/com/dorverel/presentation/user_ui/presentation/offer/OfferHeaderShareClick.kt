package com.dorverel.presentation.user_ui.presentation.offer

/** The offer header's share click, for the old screen (through its delegate) and the new one (as an event). */
internal class OfferHeaderShareClick private constructor(
    private val share: () -> Unit)
    : () -> Unit {

    constructor(
        uiState: OfferDetailsScreenUiState,
        delegate: OfferDetailsScreenDelegate) : this({

        // Null or 0 ids are skipped, so the click then does nothing.
        if (uiState.offer.id != null && uiState.offer.id != 0) {

            delegate.onClickShareOffer(uiState.offer.id!!)

        }

    })

    constructor(
        state: OfferDetailsUiState,
        onEvent: (OfferDetailsEvents) -> Unit,
    ) : this({
        // An offer id of 0 sends no share event at all.
        if (state.offerDetails.id != 0) {
            onEvent(OfferDetailsEvents.OnShareOfferClicked(state.offerDetails.id))
        }
    })

    override fun invoke() = share()
}
