/*
 * A one-shot click handler that expands the bottom gift items the first time it runs.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class BottomGiftSectionExpandAction(
    private val timesClickedOnExpandButton: MutableIntState,
    private val isItemsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The counter latches at 1, so every later click returns here and never re-triggers or
        // collapses the expansion.
        if (timesClickedOnExpandButton.intValue == 1) return
        isItemsExpanded.value = true
        timesClickedOnExpandButton.intValue = 1
    }
}
