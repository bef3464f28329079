/*
 * Turns a plus-button click into a call with this item's id. The call throws if the id is null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX

class IncreaseQtyAction(
    private val onQtyIncreased: (Int) -> Unit,
    private val currentItem: NestedOptionX
) : () -> Unit {
    override fun invoke() {
        onQtyIncreased(currentItem.id!!)
    }
}
