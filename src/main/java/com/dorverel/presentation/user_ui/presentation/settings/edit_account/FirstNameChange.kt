/*
 * Wraps each edited first-name string in an OnFirstNameChange event and hands it to the event
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class FirstNameChange(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : (String) -> Unit {

    override fun invoke(firstName: String) = onEvent(
        EditAccountUiEvents.OnFirstNameChange(firstName)
    )
}
