/*
 * Sets the shared state to true on every call; nothing here ever sets it back to false.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.runtime.MutableState

internal class ShowAllItemsAction(private val isItemsExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isItemsExpanded.value = true
    }
}
