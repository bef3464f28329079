/*
 * Callable object that reports a quantity decrease for the cart item at the given index.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class DecreaseQuantityHandler(
    private val onEvent: (CartEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(CartEvent.OnDecreaseMenuItemQuantity(index))
    }
}
