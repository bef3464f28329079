/*
 * Turns an index into a select request for a quantity-based addition nested under a subitem's
 * option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class SelectSubItemOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // Both ids are fixed at construction, in the order subitem, option, then the per-call
        // index.
        menuInteractions.onSelectSubItemOptionAdditionWithQuantityItem(subitem.id, option.id, index)
    }

}
