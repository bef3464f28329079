/*
 * Turns an index into an increase request for one option's quantity-based addition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option

private class IncreaseOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // Only the index varies between calls; the option id comes from the instance.
        menuInteractions.onIncreaseOptionAdditionWithQuantityItem(option.id, index)
    }

}
