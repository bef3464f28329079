/*
 * Handles a tap on a suggestion by force-clearing focus first and then passing the chosen place to
 * onSelect.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.ui.focus.FocusManager

class SelectPlaceAction(
    private val focusManager: FocusManager,
    private val onSelect: (AutoCompletePlace) -> Unit,
    private val place: AutoCompletePlace
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(true)
        onSelect(place)
    }
}
