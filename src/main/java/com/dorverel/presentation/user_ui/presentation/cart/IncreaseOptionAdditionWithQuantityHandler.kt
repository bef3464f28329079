/*
 * Adapts one option into an (Int) -> Unit callback that sends the cart an increase event carrying
 * the option's id.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option

private class IncreaseOptionAdditionWithQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The quantity is forwarded exactly as received, with no bounds check.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnIncreaseOptionAdditionWithQuantityItem(
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
