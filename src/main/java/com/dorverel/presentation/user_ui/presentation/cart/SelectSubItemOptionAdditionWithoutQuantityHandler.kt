/*
 * Binds a subitem and an option into an (Int) -> Unit callback that sends a select event for an
 * addition without a quantity.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionAdditionWithoutQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The Int is still forwarded as the event's quantity, unchanged, with both ids.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem(
                subitemId = subitem.id,
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
