/*
 * Turns an index into a decrease request for an addition nested under a subitem's option.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.Subitem

private class DecreaseSubItemOptionAdditionWithQuantityCallback(
    private val menuInteractions: MenuInteractions,
    private val subitem: Subitem,
    private val option: Option,
) : (Int) -> Unit {

    override operator fun invoke(
        index: Int,
    ) {
        // Arguments go in the order subitem id, option id, index; both ids are fixed at
        // construction and only the index varies per call.
        menuInteractions.onDecreaseSubItemOptionAdditionWithQuantityItem(
            subitem.id,
            option.id,
            index,
        )
    }

}
