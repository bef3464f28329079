/*
 * Wraps onClickLogin as a function object that calls it on each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

private class LoginButtonClickHandler(
    private val onClickLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickLogin()
}
