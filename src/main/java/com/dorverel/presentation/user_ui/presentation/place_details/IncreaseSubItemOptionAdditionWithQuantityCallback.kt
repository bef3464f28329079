/*
 * Turns an index into an increase request for an addition nested under a subitem's option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class IncreaseSubItemOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // The subitem and option ids are fixed at construction, so callers pass just the index of
        // the addition to increase.
        menuInteractions.onIncreaseSubItemOptionAdditionWithQuantityItem(subitem.id, option.id, index)
    }

}
