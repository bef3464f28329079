/*
 * Toggles one quantity-bearing choice inside an option group of a given subitem of the current
 * menu item. The code walks subitem, then option group, then choice, matching each by id. It
 * copies each matched level and passes all other entries through untouched. If any id finds no
 * match, the options come back unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class SelectSubItemOptionAdditionWithQuantityUpdate(
    private val vm : UserPlaceDetailsVM,
    private val subItemId : Int,
    private val optionId : Int,
    private val itemOptionId : Int,
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The subitems come from vm.state; only currentMenuItemOptions is replaced in a copy of
        // the state argument.
        val itemOptions = vm.state.currentMenuItemOptions
        return state.copy(
            currentMenuItemOptions = itemOptions.copy(
                subitems = itemOptions.subitems.map { subitem ->
                    if(subitem.id == subItemId){
                        subitem.copy(
                            options = subitem.options.map { option ->
                                if(option.id == optionId){
                                    option.copy(
                                        options = option.options.map { optionItem ->
                                            if(optionItem.id == itemOptionId){
                                                // Deselecting sets the quantity back to 1, so a
                                                // choice at quantity 3 returns at 1 when it is
                                                // selected again later.
                                                if(optionItem.isSelected){
                                                    // Deselecting resets the quantity
                                                    optionItem.copy(isSelected = false, selectedQuantity = 1)
                                                }else{
                                                    // Selecting keeps the choice's current
                                                    // selectedQuantity, and the other choices in the
                                                    // group stay selected, so several can be on
                                                    // together.
                                                    optionItem.copy(isSelected = true)
                                                }
                                            }else optionItem
                                        }
                                    )
                                }else option
                            }
                        )
                    }else subitem
                }
            )
        )
    }
}
