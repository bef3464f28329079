/*
 * Toggles an add-on entry that carries a quantity and sits three levels deep: subitem, then option
 * group, then entry. Unlike the top-level variant, it reads from the state passed in. It matches
 * subItemId, then optionId within that subitem, then itemOptionId within that group. Only that
 * path is rebuilt with copy, and siblings at every level are returned as the same objects. Ids
 * that match nothing leave the structure equal to the input.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectSubItemOptionAdditionWithQuantityItemLambda(
    private val subItemId: Int,
    private val optionId: Int,
    private val itemOptionId: Int,
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        currentMenuItemOptions = state.currentMenuItemOptions.copy(
            subitems = state.currentMenuItemOptions.subitems.map { subitem ->
                if (subitem.id == subItemId) {
                    subitem.copy(
                        options = subitem.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(
                                    options = option.options.map { optionItem ->
                                        if (optionItem.id == itemOptionId) {
                                            // Deselecting resets the quantity to 1
                                            if (optionItem.isSelected) {
                                                optionItem.copy(isSelected = false, qty = 1)
                                            } else {
                                                // Selecting keeps the existing qty, which is 1 after
                                                // any earlier deselect by this reducer.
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
                    )
                } else {
                    subitem
                }
            },
        ),
    )
}
