/*
 * Turns an index from the options list into a decrease request for one option's quantity-based
 * addition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option

private class DecreaseOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // The option id is fixed at construction, so each call only supplies which addition to
        // decrease.
        menuInteractions.onDecreaseOptionAdditionWithQuantityItem(option.id, index)
    }

}
