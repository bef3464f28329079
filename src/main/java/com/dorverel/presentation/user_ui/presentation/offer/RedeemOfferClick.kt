/*
 * Handles the redeem-offer click. It always logs a tracking event with a one-entry map, then
 * writes a debug log. After that it either asks the delegate for the offer's QR code or closes the
 * redeem alert.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD
import java.util.HashMap

private class RedeemOfferClick(
    private val context: Context,
    private val uiState: OfferDetailsScreenUiState,
    private val delegate: OfferDetailsScreenDelegate
) : () -> Unit {
    override fun invoke() {
        context.logFlyerEvent("af_click_redeem_offer", HashMap<String, String>().apply {
            put("af_click_redeem_offer", "af_click_redeem_offer")
        })
        "af_click_redeem_offer log done".toLogD()
        // isDorverelOffer is nullable; null and false both only close the redeem alert.
        if (uiState.offer.isDorverelOffer == true) {
            // This branch does not touch isRedeemAlertOpen; what follows the QR request is left to
            // the delegate.
            delegate.getOfferQrCode()
        } else {
            // The copy comes from the captured uiState, so all other fields revert to that
            // snapshot.
            delegate.updateState(uiState.copy(isRedeemAlertOpen = false))
        }
    }
}
