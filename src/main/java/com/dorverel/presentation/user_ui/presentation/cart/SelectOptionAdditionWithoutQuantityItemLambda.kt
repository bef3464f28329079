/*
 * Toggles one add-on entry in an option group whose entries have no quantity. It copies
 * currentMenuItemOptions from the view model's state. It flips isSelected only on the entry whose
 * id equals itemOptionId inside the group whose id equals optionId. Every other group and entry
 * passes through unchanged, so several entries in one group can be selected at once.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectOptionAdditionWithoutQuantityItemLambda(
    private val viewModel: CartViewModel,
    private val optionId: Int,
    private val itemOptionId: Int,
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        currentMenuItemOptions = viewModel.state.currentMenuItemOptions.copy(
            options = viewModel.state.currentMenuItemOptions.options.map { option ->
                if (option.id == optionId) {
                    option.copy(
                        options = option.options.map { optionItem ->
                            if (optionItem.id == itemOptionId) {
                                optionItem.copy(isSelected = !optionItem.isSelected)
                            } else {
                                optionItem
                            }
                        },
                    )
                } else {
                    option
                }
            },
        ),
    )
}
