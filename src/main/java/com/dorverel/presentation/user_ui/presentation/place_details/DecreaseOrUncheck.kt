/*
 * Decrease click handler that reports items by id: for example, qty 1 calls
 * onCheckboxChecked(false, id) and qty 3 calls onQtyDecreased(id).
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX

class DecreaseOrUncheck(
    private val currentItem: NestedOptionX,
    private val onCheckboxChecked: (Boolean, Int) -> Unit,
    private val onQtyDecreased: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val currentItem = currentItem
        if (currentItem.qty == 1) onCheckboxChecked(false, currentItem.id!!)
        else onQtyDecreased(currentItem.id!!)
    }
}
