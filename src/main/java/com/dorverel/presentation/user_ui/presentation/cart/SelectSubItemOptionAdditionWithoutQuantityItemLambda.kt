/*
 * Toggles isSelected on one add-on entry inside a subitem's option group, for entries without a
 * quantity. The lookup narrows by subItemId, then optionId, then itemOptionId, using the state
 * argument rather than the view model. At each level, only the matching node is copied. Other
 * entries in the same group keep their selection, so this path allows multiple picks per group,
 * and ids that match nothing yield an equal state.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectSubItemOptionAdditionWithoutQuantityItemLambda(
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
                    )
                } else {
                    subitem
                }
            },
        ),
    )
}
