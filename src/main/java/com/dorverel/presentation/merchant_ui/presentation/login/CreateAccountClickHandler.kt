/*
 * Wraps onClickCreateAccount as a function object that calls it on each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

private class CreateAccountClickHandler(
    private val onClickCreateAccount: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickCreateAccount()
}
