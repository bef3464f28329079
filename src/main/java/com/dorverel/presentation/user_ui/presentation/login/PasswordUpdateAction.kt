/*
 * Text-change callback that forwards every edited password string straight to
 * delegate.updatePassword.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class PasswordUpdateAction(
    private val delegate: LoginScreenDelegate,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        delegate.updatePassword(text)
    }
}
