/*
 * Wraps a fixed subitem and option as an (Int) -> Unit callback, so each quantity it receives
 * reaches the event handler as a selection event carrying both ids.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

class SubItemOptionQuantityListener(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val subitem: Subitem,
    private val option: Option
) : (Int) -> Unit {

    /**
     * Each call sends exactly one event and passes the quantity through unchanged, with no range
     * check.
     */
    override fun invoke(subOptionQuantity: Int) {
        onEvent(
            UserPlaceDetailsEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem(
                subitem.id,
                option.id,
                subOptionQuantity
            )
        )
    }
}
