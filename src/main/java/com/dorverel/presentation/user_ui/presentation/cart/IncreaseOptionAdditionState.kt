/*
 * Reducer that raises by one the quantity of a single option item in one option group of the menu
 * item being configured. It takes the option list from viewModel.state, rebuilds only the matched
 * group and item, and copies all other fields from oldState.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class IncreaseOptionAdditionState(
    private val viewModel: CartViewModel,
    private val optionId: Int,
    private val itemOptionId: Int
) : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState {
        val updatedOptions = viewModel.state.currentMenuItemOptions.options.map { option ->
            if (option.id == optionId) {
                val updatedOptionItems = option.options.map { optionItem ->
                    if (optionItem.id == itemOptionId) {
                        // There is no upper bound and no selection check here, so an item with qty
                        // 2 becomes 3 whether or not it is selected.
                        optionItem.copy(qty = optionItem.qty + 1)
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
