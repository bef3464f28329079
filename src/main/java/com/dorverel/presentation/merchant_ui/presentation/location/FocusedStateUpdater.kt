/*
 * Mirrors each focus change into the shared isFocused state, so anything reading that state
 * recomposes when focus is gained or lost.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusedStateUpdater(
    private val isFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
