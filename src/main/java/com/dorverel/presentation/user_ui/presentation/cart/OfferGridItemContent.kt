/*
 * Renders one offer cell of the cart grid with DiscountItem, showing every offer when
 * isOffersExpanded is set and only indices 0 and 1 otherwise.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.dorverel.data.dtos.user.cart.Offer

/**
 * OfferGridItemContent - Shows an offer; when collapsed only the first two are shown
 */
internal class OfferGridItemContent(
    private val items: List<Offer>,
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            val offer = items[index]
            // Collapsed example: with five offers, indices 2 to 4 still occupy grid slots but emit
            // nothing.
            if (state.isOffersExpanded) {
                DiscountItem(item = offer, state = state, onEvent = onEvent)
            } else if (index <= 1) {
                DiscountItem(item = offer, state = state, onEvent = onEvent)
            }
        }
    }

}
