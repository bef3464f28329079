/*
 * Text-change callback that hands each new password string to the delegate.
 */
package com.dorverel.presentation.user_ui.presentation.login

class UpdatePasswordOnChange(private val delegate: LoginScreenDelegate) : (String) -> Unit {
    override fun invoke(password: String) {
        delegate.updatePassword(password)
    }
}
