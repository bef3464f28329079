/*
 * Applies the same toggle rule to discounts: choosing the current discount id again resets
 * selectedDiscountId to 0, and any other id replaces it.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectDiscountItemLambda(
    val event: CartEvent.OnSelectDiscountItem,
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        selectedDiscountId = if (state.selectedDiscountId == event.discountId) 0 else event.discountId,
    )
}
