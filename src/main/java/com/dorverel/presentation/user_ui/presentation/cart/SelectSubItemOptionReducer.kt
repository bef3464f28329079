/*
 * Makes a single choice within one option group of the item being edited, for radio-style
 * selection.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectSubItemOptionReducer(
    private val optionId: Int,
    private val itemOptionId: Int,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        // Example: the group with optionId holds entries 1, 2 and 3, with 1 selected; itemOptionId
        // 2 leaves only 2 selected. If no entry matches, that group ends with none selected. Other
        // groups keep their state.
        val updatedOptions = cartState.currentMenuItemOptions.options.map { option ->
            if (option.id == optionId) {
                val updatedItemOptions = option.options.map { itemOptions ->
                    if (itemOptions.id == itemOptionId) {
                        itemOptions.copy(isSelected = true)
                    } else {
                        itemOptions.copy(isSelected = false)
                    }
                }
                option.copy(options = updatedItemOptions)
            } else {
                option
            }
        }
        return cartState.copy(
            currentMenuItemOptions = cartState.currentMenuItemOptions.copy(
                options = updatedOptions
            )
        )
    }
}
