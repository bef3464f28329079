/*
 * Toggles one choice inside an option group of a given subitem of the current menu item, for
 * choices without quantities. Subitem, group and choice are matched by id in turn, and each
 * matched level is copied. If any id has no match, the options come back unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class SelectSubItemOptionAdditionWithoutQuantityUpdate(
    private val vm : UserPlaceDetailsVM,
    private val subItemId : Int,
    private val optionId : Int,
    private val itemOptionId : Int,
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Built from vm.state's menu item options, while every other field keeps the state
        // argument's value.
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
                                                // Only isSelected flips. Other choices keep their
                                                // state, so several additions can be chosen, and a
                                                // repeat call with the same ids undoes the first.
                                                optionItem.copy(isSelected = !optionItem.isSelected)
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
