/*
 * Adapts one option into an (Int) -> Unit callback that sends the cart a decrease event carrying
 * the option's id.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option

private class DecreaseOptionAdditionWithQuantityHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The quantity is forwarded exactly as received, with no bounds check.
     */
    override fun invoke(quantity: Int) {
        onEvent(
            CartEvent.OnDecreaseOptionAdditionWithQuantityItem(
                optionId = option.id,
                quantity = quantity
            )
        )
    }
}
