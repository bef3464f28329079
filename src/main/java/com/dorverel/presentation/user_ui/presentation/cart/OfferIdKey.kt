package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.data.dtos.user.cart.Offer

// Uses the offer id as the grid item key
internal object OfferIdKey : (Int, Offer) -> Any {
    /**
     * The index is ignored, so each key follows its offer when the list reorders.
     */
    override fun invoke(index: Int, offer: Offer): Any {
        return offer.id
    }
}
