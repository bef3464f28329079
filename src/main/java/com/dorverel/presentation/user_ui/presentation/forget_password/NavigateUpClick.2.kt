package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Click callback that only forwards to delegate.navigateUp().
 */
private class NavigateUpClick(
    private val delegate: PasswordScreenDelegate
) : Function0<Unit> {
    override fun invoke() = delegate.navigateUp()
}
