/*
 * Wraps LoginScreenDelegate.navigateUp as a no-argument function value.
 */
package com.dorverel.presentation.user_ui.presentation.login

private class NavigateUpAction(
    private val delegate: LoginScreenDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.navigateUp()
    }
}
