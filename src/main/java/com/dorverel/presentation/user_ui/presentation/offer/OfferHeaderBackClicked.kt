package com.dorverel.presentation.user_ui.presentation.offer

/** Click handler of the header's back button. */
internal class OfferHeaderBackClicked(
    private val delegate: OfferDetailsScreenDelegate,
) : () -> Unit {
    /**
     * Only forwards the click; the delegate decides what back does.
     */
    override fun invoke() {
        delegate.onBackClicked()
    }
}
