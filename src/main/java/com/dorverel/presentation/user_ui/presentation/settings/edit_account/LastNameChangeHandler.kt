/*
 * Passes each edited last-name value unchanged to the delegate's onLastNameChange.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class LastNameChangeHandler(
    private val delegate: EditAccountScreenDelegate
) : Function1<String, Unit> {
    override fun invoke(lastName: String) {
        delegate.onLastNameChange(lastName)
    }
}
