/*
 * Returns the fixed success message effect for a created offer on every call, taking no input.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.base.UiEffect

internal object ShowCreateOfferSuccessEffect : () -> UiEffect {
    override fun invoke(): UiEffect {
        return OfferFormUiEffect.ShowSuccessMessageForCreateOffer
    }
}
