/*
 * One-off effects for the offer details screen: go back to the main screen, or open the share
 * menu.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import com.dorverel.base.UiEffect

sealed class OfferDetailsUiEffects : UiEffect() {
    data object NavToMainScreen : OfferDetailsUiEffects()
    /**
     * Passes a full state snapshot along with the code and the offer id.
     */
    data class OpenShareMenu(
        val affiliateCode: String,
        val offerId: Int,
        val state: OfferDetailsUiState
    ) : OfferDetailsUiEffects()
}
