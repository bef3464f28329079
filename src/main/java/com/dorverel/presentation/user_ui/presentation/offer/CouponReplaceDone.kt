/*
 * Click handler that reports the replacement with the fixed code "1" and then stores replaceState
 * Done.
 */
package com.dorverel.presentation.user_ui.presentation.offer

private class CouponReplaceDone(
    private val delegate: OfferDetailsScreenDelegate,
    private val uiState: OfferDetailsScreenUiState
) : () -> Unit {
    override fun invoke() {
        delegate.couponReplace("1")
        // The copy is built from the uiState captured at construction, so every other field takes
        // that snapshot's values.
        delegate.updateState(
            uiState.copy(
                replaceState = ReplaceState.Done
            )
        )
    }
}
