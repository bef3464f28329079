/*
 * Turns an index into a select request for an addition without quantity under a subitem's option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionAdditionWithoutQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // Argument order is subitem id, option id, index; only the index changes from call to
        // call.
        menuInteractions.onSelectSubItemOptionAdditionWithoutQuantityItem(subitem.id, option.id, index)
    }

}
