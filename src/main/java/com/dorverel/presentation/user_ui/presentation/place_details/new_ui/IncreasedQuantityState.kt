/*
 * State reducer that raises by one the qty of the menu item whose id equals itemId; all other
 * items are kept as they are.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class IncreasedQuantityState(
    private val vm : UserPlaceDetailsVM,
    private val itemId : Int
): (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {


        // The item list is read from vm.state rather than from the state argument, while every
        // other field is copied from the argument.
        return state.copy(
            allMenuItems = vm.state.allMenuItems.map {
                if (it.id == itemId){ it.copy(qty = it.qty.plus(1)) }else{ it }
            }
        )
    }
}
