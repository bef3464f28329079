/*
 * Selects exactly one entry in a subitem's option group, the way a radio button does. It finds the
 * subitem by subItemId and the group by optionId, then rewrites every entry of that group rather
 * than only the matched one. Picking the entry that is already selected leaves it selected, unlike
 * the toggle variants, so an entry in this group cannot be cleared by tapping it again.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SelectSubItemOptionPickItemLambda(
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
                                // Single choice: only the picked item stays selected
                                option.copy(
                                    options = option.options.map { optionItem ->
                                        if (optionItem.id == itemOptionId) {
                                            optionItem.copy(isSelected = true)
                                        } else {
                                            // Every non-matching entry is forced to false, so if
                                            // itemOptionId matches no entry, the whole group ends
                                            // up with nothing selected.
                                            optionItem.copy(isSelected = false)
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
