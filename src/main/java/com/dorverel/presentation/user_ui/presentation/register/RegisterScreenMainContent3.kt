/*
 * Turns the delegate's navigateUp into a no-argument callback, such as a click handler.
 */
package com.dorverel.presentation.user_ui.presentation.register

private class RegisterScreenMainContent3(private val delegate: RegisterScreenDelegate) : () -> Unit {
    override fun invoke() {
        delegate.navigateUp()
    }
}
