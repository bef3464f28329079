/*
 * Binds a subitem and an option into an (Int) -> Unit callback that sends a select event, with a
 * quantity, for that subitem's option addition.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionAdditionWithQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * Both ids and the quantity are forwarded exactly as received.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnSelectSubItemOptionAdditionWithQuantityItem(
                subitemId = subitem.id,
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
