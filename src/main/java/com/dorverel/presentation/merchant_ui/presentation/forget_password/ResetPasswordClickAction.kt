/*
 * Function object that forwards each invocation to the wrapped reset-password callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

class ResetPasswordClickAction(private val onClickResetPassword: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickResetPassword.invoke()
    }
}
