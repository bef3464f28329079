/*
 * Reducer that lowers by one the quantity of the menu item whose id matches itemId.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class DecreasedQtyItemReducer(
    private val vm: UserPlaceDetailsVM,
    private val itemId: Int
) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {

        // Starts from vm.state.allMenuItems; non-matching items are kept as they are, and qty 1
        // becomes 0.
        val newMenuItems1 = vm.state.allMenuItems.map {
            if (it.id == itemId) {
                it.copy(qty = it.qty - 1)
            } else it

        }
        return oldState.copy(
            allMenuItems = newMenuItems1
        )

    }
}
