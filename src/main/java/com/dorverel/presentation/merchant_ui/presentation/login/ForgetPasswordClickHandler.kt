/*
 * Wraps onClickForgetPassword as a function object that calls it on each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

private class ForgetPasswordClickHandler(
    private val onClickForgetPassword: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickForgetPassword()
}
