/*
 * Adapts one option into an (Int) -> Unit callback that sends a pick event for that option.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionPickItemHandler(
    private val onEvent: (CartEvent) -> Unit,
    private val option: Option,
) : (Int) -> Unit {
    /**
     * The Int is an index, not a quantity, and it is passed on unchecked.
     */
    override fun invoke(index: Int) {
        onEvent(CartEvent.OnSelectOptionPickItem(optionId = option.id, index = index))
    }
}
