/*
 * Wraps a navigation callback as a plain function value that runs it when invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

internal class NavToChangePasswordAction(
    private val shouldNavToChangePasswordScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        shouldNavToChangePasswordScreen()
    }
}
