/*
 * Forwards each username string it receives to LoginScreenDelegate.updateUsername, as a (String)
 * -> Unit value.
 */
package com.dorverel.presentation.user_ui.presentation.login

private class UsernameChangeHandler(
    private val delegate: LoginScreenDelegate
) : (String) -> Unit {
    override fun invoke(username: String) {
        delegate.updateUsername(username)
    }
}
