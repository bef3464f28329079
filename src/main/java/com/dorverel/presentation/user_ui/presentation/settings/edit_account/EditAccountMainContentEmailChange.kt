/*
 * Forwards each email text change, unchanged, to the delegate's onEmailNameChange.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class EditAccountMainContentEmailChange(
        private val delegate: EditAccountScreenDelegate
) : (String) -> Unit {
    override fun invoke(email: String) = delegate.onEmailNameChange(email)
}
