/*
 * Wraps an item id in an OnMenuItemQtyIncreased event and sends it to onEvent, without checking
 * the id.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class MenuItemQtyIncreaseHandler(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(itemId: Int) {
        onEvent(
            UserPlaceDetailsEvent.OnMenuItemQtyIncreased(itemId)
        )
    }
}
