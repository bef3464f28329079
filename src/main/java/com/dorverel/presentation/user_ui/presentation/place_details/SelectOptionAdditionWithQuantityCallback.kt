/*
 * Turns an index into a select request for one option's quantity-based addition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // The option id is fixed at construction, so each call only supplies which addition was
        // picked.
        menuInteractions.onSelectOptionAdditionWithQuantityItem(option.id, index)
    }

}
