/*
 * Function object that forwards each invocation to the wrapped register callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

class RegisterClickAction(private val onClickRegister: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickRegister.invoke()
    }
}
