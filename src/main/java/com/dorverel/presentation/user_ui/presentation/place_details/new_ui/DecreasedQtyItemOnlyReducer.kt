/*
 * Reducer that lowers the quantity of one menu item, found by id, by one.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class DecreasedQtyItemOnlyReducer(
    private val vm: UserPlaceDetailsVM,
    private val itemId: Int
) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {

        // The list is taken from vm.state; for example, a matching item with qty 2 becomes 1, and
        // the value is not clamped.
        val newMenuItems1 = vm.state.allMenuItems.map {
            if (it.id == itemId) {
                it.copy(qty = it.qty - 1)
            } else it

        }
        return oldState.copy(
            allMenuItems = newMenuItems1,
        )

    }
}
