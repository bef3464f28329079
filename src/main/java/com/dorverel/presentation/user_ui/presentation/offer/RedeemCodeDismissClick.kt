/*
 * Click handler that asks the offer-details screen to dismiss the redeem-code sheet.
 */
package com.dorverel.presentation.user_ui.presentation.offer

class RedeemCodeDismissClick(
    private val onEvent: (OfferDetailsEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OfferDetailsEvents.DismissRedeemCodeSheet)
    }
}
