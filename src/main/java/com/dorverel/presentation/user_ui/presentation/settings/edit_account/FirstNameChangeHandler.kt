/*
 * Passes each edited first-name value unchanged to the delegate's onFirstNameChange.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class FirstNameChangeHandler(
    private val delegate: EditAccountScreenDelegate
) : Function1<String, Unit> {
    override fun invoke(firstName: String) {
        delegate.onFirstNameChange(firstName)
    }
}
