/*
 * One-off offer form effects; only a success notice after offer creation.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.base.UiEffect

internal sealed class OfferFormUiEffect: UiEffect() {
    data object ShowSuccessMessageForCreateOffer: OfferFormUiEffect()
}
