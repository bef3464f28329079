/*
 * Binds a subitem and an option into an (Int) -> Unit callback that sends the cart a pick event.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionPickItemHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The Int is an index, not a quantity, and it is passed on unchecked with both ids.
     */
    override fun invoke(index: Int) {
        onEvent(
            CartEvent.OnSelectSubItemOptionPickItem(
                subitemId = subitem.id,
                optionId = option.id,
                index = index
            )
        )
    }
}
