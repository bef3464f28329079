/*
 * Binds a subitem and an option into an (Int) -> Unit callback that sends the cart an increase
 * event with both ids and the received quantity.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class IncreaseSubItemOptionAdditionWithQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * Each call reads both ids from the objects given at construction.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem(
                subitemId = subitem.id,
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
