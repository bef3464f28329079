/*
 * Reducer that copies the item count and the two accumulated sums into the cart state; the Ref
 * values are read when it is invoked, not when it is built, so all additions must finish before it
 * runs.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import kotlin.jvm.internal.Ref

class CalcTotalCartPriceAtStartState(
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
