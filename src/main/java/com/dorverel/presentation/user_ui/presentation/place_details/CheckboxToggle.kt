/*
 * Turns a checkbox change into a call with the item's id. The value the checkbox passes in is
 * ignored: the stored isChecked is flipped instead.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX

class CheckboxToggle(
    private val onCheckboxChecked: (Boolean, Int) -> Unit,
    private val currentItem: NestedOptionX
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckboxChecked(!currentItem.isChecked, currentItem.id!!)
    }
}
