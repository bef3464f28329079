package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.data.dtos.user.cart.Offer

/**
 * ItemKeyLambda - Adapts an index-and-offer key function to an index-only key function
 */
internal class ItemKeyLambda(
    private val key: (Int, Offer) -> Any,
    private val items: List<Offer>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // This throws if index is outside items, so the grid count must equal items.size.
        return key(index, items[index])
    }
}
