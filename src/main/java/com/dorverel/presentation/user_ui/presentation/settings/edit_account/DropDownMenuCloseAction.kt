/*
 * Closes the drop-down menu by clearing the shared expanded state that the menu and its openers
 * read.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

/** DropDownMenuCloseAction.kt — DropDownMenu*/
internal class DropDownMenuCloseAction(
    private val expandedDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Writing false hides the DropdownMenu, because its expanded flag is read from this same
     * state.
     */
    override fun invoke() {
        expandedDelegate.value = false
    }
}
