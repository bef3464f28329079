/*
 * Makes one choice the only selected one in a single-pick option group of the current menu item,
 * leaving groups with other ids as they were.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class SelectOptionPickItemUpdate(
    private val vm : UserPlaceDetailsVM,
    private val optionId : Int,
    private val itemOptionId : Int,
) : (PlaceDetailsState) -> PlaceDetailsState {
    /*
            This is only for Pick type
     */
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Read from vm.state, as in the other select updates; only currentMenuItemOptions replaces
        // the argument's value.
        val itemOptions = vm.state.currentMenuItemOptions
        return state.copy(
            currentMenuItemOptions = itemOptions.copy(
                options = itemOptions.options.map { option ->
                    if(option.id == optionId){
                        // Every choice in the matched group is rewritten, so calling again with
                        // the same id keeps it on. If no choice has itemOptionId, the whole group
                        // ends up cleared.
                        option.copy(
                            options = option.options.map { optionItem ->
                                if(optionItem.id == itemOptionId){
                                    optionItem.copy(isSelected = true)
                                }else optionItem.copy(isSelected = false)
                            }
                        )
                    }else option
                }
            )
        )
    }
}
