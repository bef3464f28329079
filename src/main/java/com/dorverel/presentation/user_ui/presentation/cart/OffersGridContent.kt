/*
 * Registers one grid item per offer, keyed by offer id, with no custom span, a shared null content
 * type, and cells drawn by OfferGridItemContent.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.dorverel.data.dtos.user.cart.Offer

internal class OffersGridContent(
    private val offers: List<Offer>,
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Offer ids must be unique, since Compose rejects repeated keys.
        scope.items(
            count = offers.size,
            key = ItemKeyLambda(OfferIdKey, offers),
            span = null,
            contentType = ItemTypeLambda(offers),
            itemContent = OfferGridItemContent(offers, state, onEvent)
        )
    }
}
