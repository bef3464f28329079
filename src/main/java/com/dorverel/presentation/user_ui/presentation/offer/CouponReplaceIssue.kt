/*
 * Click handler that reports the replacement with the fixed code "2" and then stores replaceState
 * Issue.
 */
package com.dorverel.presentation.user_ui.presentation.offer

private class CouponReplaceIssue(
    private val delegate: OfferDetailsScreenDelegate,
    private val uiState: OfferDetailsScreenUiState
) : () -> Unit {
    override fun invoke() {
        delegate.couponReplace("2")
        // The copy comes from the captured uiState, so the other fields are written back as they
        // were in that snapshot.
        delegate.updateState(
            uiState.copy(
                replaceState = ReplaceState.Issue
            )
        )
    }
}
