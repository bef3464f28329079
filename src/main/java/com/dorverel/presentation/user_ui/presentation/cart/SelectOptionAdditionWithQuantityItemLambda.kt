/*
 * Toggles one add-on entry in an option group whose entries carry a quantity. It rebuilds
 * currentMenuItemOptions from the view model's state. It walks the option groups to the one whose
 * id equals optionId, then walks that group's entries to the one whose id equals itemOptionId.
 * Only that path is copied; every other group and entry is passed through unchanged. If no id
 * matches, the option list comes back equal to the original.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectOptionAdditionWithQuantityItemLambda(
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
                                // Deselecting resets the quantity to 1
                                if (optionItem.isSelected) {
                                    optionItem.copy(isSelected = false, qty = 1)
                                } else {
                                    // Selecting leaves qty as it is, so the entry shows 1 again if
                                    // it was last deselected.
                                    optionItem.copy(isSelected = true)
                                }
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
