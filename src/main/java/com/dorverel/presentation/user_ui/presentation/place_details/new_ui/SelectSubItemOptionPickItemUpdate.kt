/*
 * Makes one choice the only selected one in a single-pick option group of a given subitem of the
 * current menu item. Subitem, group and choice are matched by id in turn.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class SelectSubItemOptionPickItemUpdate(
    private val vm : UserPlaceDetailsVM,
    private val subItemId : Int,
    private val optionId : Int,
    private val itemOptionId : Int,
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Read from vm.state; the returned state copies the argument with only
        // currentMenuItemOptions replaced.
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
                                                // All choices in the matched group are rewritten, so
                                                // tapping the chosen one again keeps it selected. An
                                                // itemOptionId absent from the group leaves no
                                                // choice selected.
                                                optionItem.copy(isSelected = true)
                                            }else optionItem.copy(isSelected = false)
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
