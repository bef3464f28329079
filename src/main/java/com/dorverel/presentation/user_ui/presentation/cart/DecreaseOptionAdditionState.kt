/*
 * Reducer that lowers the quantity of one option item in one option group of the menu item being
 * configured. It matches the group by optionId and the item by itemOptionId and rebuilds only that
 * path immutably. It takes the starting option list from viewModel.state and copies all other
 * fields from oldState.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class DecreaseOptionAdditionState(
    private val viewModel: CartViewModel,
    private val optionId: Int,
    private val itemOptionId: Int
) : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState {
        val updatedOptions = viewModel.state.currentMenuItemOptions.options.map { option ->
            if (option.id == optionId) {
                val updatedOptionItems = option.options.map { optionItem ->
                    if (optionItem.id == itemOptionId) {
                        // At quantity 1 the item is deselected instead of dropping to 0, so its
                        // qty stays at 1; for example, qty 3 becomes 2, then 1, and then the item
                        // is deselected with qty 1.
                        if (optionItem.qty == 1)
                            optionItem.copy(isSelected = false)
                        else
                            optionItem.copy(qty = optionItem.qty - 1)
                    } else {
                        optionItem
                    }
                }

                option.copy(options = updatedOptionItems)
            } else {
                option
            }
        }

        return oldState.copy(
            currentMenuItemOptions = viewModel.state.currentMenuItemOptions.copy(
                options = updatedOptions
            )
        )
    }
}
