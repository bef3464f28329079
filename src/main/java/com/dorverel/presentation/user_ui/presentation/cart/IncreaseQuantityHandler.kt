/*
 * Callable object that sends CartEvent.OnIncreaseMenuItemQuantity for the item at the given index.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class IncreaseQuantityHandler(
    private val onEvent: (CartEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(CartEvent.OnIncreaseMenuItemQuantity(index))
    }
}
