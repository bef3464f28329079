/*
 * Click callback that forwards each press to the delegate's navigateUp.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal class NavigateUpClick(private val delegate: PasswordScreenDelegate) : () -> Unit {
    override fun invoke() = delegate.navigateUp()
}
