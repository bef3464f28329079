/*
 * Wraps each edited last-name string in an OnLastNameChange event and hands it to the event
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class LastNameChange(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : (String) -> Unit {

    override fun invoke(lastName: String) = onEvent(
        EditAccountUiEvents.OnLastNameChange(lastName)
    )
}
