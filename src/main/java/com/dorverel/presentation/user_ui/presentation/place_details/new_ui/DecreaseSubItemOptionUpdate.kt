/*
 * Builds the next PlaceDetailsState after one unit of a nested item option is removed. Invoking it
 * walks the menu item options taken from the view model's current state, not from the state
 * argument, down three levels: first the sub-item matching subItemId, then its option matching
 * optionId, then that option's entry matching itemOptionId. Every other field of the result comes
 * from the state passed in. Every list element that does not match is kept as it was.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

/**
 * Each id is compared only at its own level. If an id matches nothing, every element is returned
 * unchanged and only the source of currentMenuItemOptions differs from the input state.
 */
internal class DecreaseSubItemOptionUpdate(
    private val vm: UserPlaceDetailsVM,
    private val subItemId: Int,

    private val optionId: Int,

    private val itemOptionId: Int
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        currentMenuItemOptions = vm.state.currentMenuItemOptions.run {
            copy(
                subitems = vm.state.currentMenuItemOptions.subitems.map { subitem ->
                    if (subitem.id == subItemId) {
                        subitem.copy(
                            options = subitem.options.map { option ->
                                if (option.id == optionId) {
                                    option.copy(
                                        options = option.options.map { itemOption ->
                                            if (itemOption.id == itemOptionId) {

                                                // Only a selected entry changes. With qty 3 it
                                                // becomes qty 2 and stays selected; with qty 1 it
                                                // keeps qty 1 and only loses its selection.
                                                if (itemOption.isSelected) {
                                                    // The last unit only deselects the option; otherwise one unit is removed
                                                    if (itemOption.qty == 1) {
                                                        itemOption.copy(
                                                            isSelected = false
                                                        )

                                                    } else {
                                                        itemOption.copy(
                                                            qty = itemOption.qty - 1
                                                        )


                                                    }
                                                } else {

                                                    // An unselected entry is returned as is, whatever
                                                    // its qty.
                                                    itemOption

                                                }

                                            } else {
                                                itemOption
                                            }
                                        }
                                    )
                                } else {
                                    option
                                }
                            }
                        )
                    } else {
                        subitem
                    }
                }
            )
        }
    )


}
