/*
 * Wraps a callback as a function value whose invocation forwards straight to that callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

internal class ForgetPasswordScreenNavigationLambda(
    private val shouldNavToChangePasswordScreen: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        shouldNavToChangePasswordScreen()
    }
}
