package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.data.dtos.user.cart.Offer

/**
 * ItemTypeLambda - Content type per index; all offers share the same (null) type
 */
internal class ItemTypeLambda(private val items: List<Offer>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still bounds-checks the index. Returning null gives every offer one shared
        // content type.
        items[index]
        return null
    }
}
