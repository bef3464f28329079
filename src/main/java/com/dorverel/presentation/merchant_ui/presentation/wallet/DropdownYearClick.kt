/*
 * Handles a click on one year in a dropdown. It first collapses the menu by clearing the expanded
 * state, then passes the chosen year to the callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.runtime.MutableState

private class DropdownYearClick(
    private val onSelectYear: (Int) -> Unit,
    private val year: Int,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        onSelectYear(year)
    }
}
