/*
 * Reducer that sets the current menu item's options total to the sum of the two addition prices
 * given at construction, e.g. 3.5 + 2.0 gives 5.5.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class CalcAdditionAndTotalPriceState(
    private val viewModel: CartViewModel,
    private val optionsAdditionsPrice: Double,
    private val subItemsOptionsAdditionsPrice: Double,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(
            currentMenuItemOptions = viewModel.state.currentMenuItemOptions.copy(
                totalPrice = optionsAdditionsPrice + subItemsOptionsAdditionsPrice
            )
        )
    }
}
