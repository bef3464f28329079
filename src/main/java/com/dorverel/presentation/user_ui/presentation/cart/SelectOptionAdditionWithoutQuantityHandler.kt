/*
 * Adapts one option into an (Int) -> Unit callback that sends a select event for an addition
 * without a quantity.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionAdditionWithoutQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The Int is still forwarded as the event's quantity, unchanged.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnSelectOptionAdditionWithoutQuantityItem(
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
