/*
 * Turns any tap into a focus clear, ignoring the tap position, so a tap anywhere drops focus from
 * the current field.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ClearFocusOnTapAction(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
