/*
 * Label click handler that opens the drop-down menu by setting the shared expanded state to true.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

/** DropDownMenuOpenAction.kt — DropDownMenu*/
internal class DropDownMenuOpenAction(
    private val expandedDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expandedDelegate.value = true
    }
}
