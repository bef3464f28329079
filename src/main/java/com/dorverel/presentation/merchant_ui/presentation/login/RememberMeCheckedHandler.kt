package com.dorverel.presentation.merchant_ui.presentation.login

/**
 * Adapts a checkbox change callback to a no-argument toggle callback.
 */
private class RememberMeCheckedHandler(
    private val onClickRememberMe: () -> Unit,
) : (Boolean) -> Unit {
    // The checked value is ignored; the callback toggles the state itself.
    override fun invoke(checked: Boolean) = onClickRememberMe()
}
