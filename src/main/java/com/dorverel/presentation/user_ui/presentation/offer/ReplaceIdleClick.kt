/*
 * Click handler that resets replaceState to Idle and closes the redeem alert in one state update
 * built from the captured snapshot.
 */
package com.dorverel.presentation.user_ui.presentation.offer

private class ReplaceIdleClick(
    private val delegate: OfferDetailsScreenDelegate,
    private val uiState: OfferDetailsScreenUiState
) : () -> Unit {
    override fun invoke() {
        delegate.updateState(uiState.copy(replaceState = ReplaceState.Idle, isRedeemAlertOpen = false))
    }
}
