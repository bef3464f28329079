/*
 * Toggles one choice inside one option group of the current menu item, for groups whose choices
 * carry no quantity. Neighbouring choices are not cleared, so several choices can be on at once.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class SelectOptionAdditionWithoutQuantityUpdate(
    private val vm : UserPlaceDetailsVM,
    private val optionId : Int,
    private val itemOptionId : Int,
) : (PlaceDetailsState) -> PlaceDetailsState {
    /*
        Only when there are no quantity options
    */
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The option groups are read from vm.state, not from the state argument; the other
        // returned fields come from the argument.
        val itemOptions = vm.state.currentMenuItemOptions
        return state.copy(
            currentMenuItemOptions = itemOptions.copy(
                options = itemOptions.options.map { option ->
                    if(option.id == optionId){
                        option.copy(
                            options = option.options.map { optionItem ->
                                if(optionItem.id == itemOptionId){
                                    // Flipping isSelected lets a second call with the same ids
                                    // undo the first.
                                    optionItem.copy(isSelected = !optionItem.isSelected)
                                }else optionItem
                            }
                        )
                    }else option
                }
            )
        )
    }
}
