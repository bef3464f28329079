/*
 * Callable object that sends CartEvent.OnDeleteProduct for the product at the given index.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class DeleteProductHandler(
    private val onEvent: (CartEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(CartEvent.OnDeleteProduct(index))
    }
}
