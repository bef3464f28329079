/*
 * Wraps an item id in an OnMenuItemQtyDecreased event and sends it to onEvent, without checking
 * the id.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class MenuItemQtyDecreaseHandler(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(itemId: Int) {
        onEvent(
            UserPlaceDetailsEvent.OnMenuItemQtyDecreased(itemId)
        )
    }
}
