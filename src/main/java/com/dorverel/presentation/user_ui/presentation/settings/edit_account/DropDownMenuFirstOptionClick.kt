/*
 * Click handler for the first menu option: it closes the menu and reports the chosen value to the
 * delegate.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

/** DropDownMenuFirstOptionClick.kt — DropDownMenu*/
internal class DropDownMenuFirstOptionClick(
    private val delegate: EditAccountScreenDelegate,
    private val firstOption: String,
    private val expandedDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The menu is closed before onGenderChange is called, so it is already hidden even if the
        // delegate's handling takes time.
        expandedDelegate.value = false
        delegate.onGenderChange(firstOption)
    }
}
