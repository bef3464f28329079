package com.dorverel.presentation.user_ui.presentation.login

/**
 * As a Function0 it can be passed anywhere a () -> Unit click handler is expected.
 */
internal class NavigateUpAction(
    private val delegate: LoginScreenDelegate,
) : Function0<Unit> {
    override fun invoke() {
        delegate.navigateUp()
    }
}
