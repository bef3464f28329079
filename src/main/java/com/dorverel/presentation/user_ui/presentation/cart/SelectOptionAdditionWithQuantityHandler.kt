/*
 * Adapts one option into an (Int) -> Unit callback that sends a select event for an addition that
 * has a quantity.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionAdditionWithQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The quantity is forwarded exactly as received, together with the option's id.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnSelectOptionAdditionWithQuantityItem(
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
