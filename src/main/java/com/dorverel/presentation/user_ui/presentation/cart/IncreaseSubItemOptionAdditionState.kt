/*
 * Reducer that raises by one the quantity of an option item inside one sub-item of the menu item
 * being configured. It copies only the path matched by subItemId, optionId and itemOptionId down
 * through the subitems, option groups and items, and keeps everything else in oldState.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class IncreaseSubItemOptionAdditionState(
    private val subItemId: Int,
    private val optionId: Int,
    private val itemOptionId: Int
) : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState {
        val subItems = oldState.currentMenuItemOptions.subitems.map { subItem ->
            if(subItem.id == subItemId){
                val options = subItem.options.map { option ->
                    if(option.id == optionId){
                        val options = option.options.map { optionItem ->
                            if(optionItem.id == itemOptionId && optionItem.isSelected)
                                optionItem.copy(qty = optionItem.qty + 1)
                            else optionItem
                        }
                        option.copy(options = options)
                    } else option
                }
                subItem.copy(options = options)
            }
            else subItem
        }
        return oldState.copy(
            currentMenuItemOptions = oldState.currentMenuItemOptions.copy(subitems = subItems)
        )
    }
}
