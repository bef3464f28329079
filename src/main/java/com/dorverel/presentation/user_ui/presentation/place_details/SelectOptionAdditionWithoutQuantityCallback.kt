/*
 * Turns an index into a select request for one option's addition that has no quantity.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option

private class SelectOptionAdditionWithoutQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // Each call carries only the index; the option id is fixed when the callback is created.
        menuInteractions.onSelectOptionAdditionWithoutQuantityItem(option.id, index)
    }

}
