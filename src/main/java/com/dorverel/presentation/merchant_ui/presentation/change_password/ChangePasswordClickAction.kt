/*
 * Callable wrapper that runs the given change-password callback each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

class ChangePasswordClickAction(private val onClickChangePassword: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickChangePassword.invoke()
    }
}
