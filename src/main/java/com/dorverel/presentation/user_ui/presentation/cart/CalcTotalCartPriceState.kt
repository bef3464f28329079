/*
 * Reducer that stores the selected item count and both running totals in the cart state; element
 * is read at invoke time, so any additions made to the Refs before then are included.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import kotlin.jvm.internal.Ref

class CalcTotalCartPriceState(
    private val selectedMenuItemsCount: Int,
    private val totalPrice: Ref.DoubleRef,
    private val totalPriceWithoutOffers: Ref.DoubleRef,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            selectedMenuItemsCount = selectedMenuItemsCount,
            totalPrice = totalPrice.element,
            totalPriceWithoutOffers = totalPriceWithoutOffers.element,
        )
    }
}
