/*
 * Callable wrapper that forwards each invoke straight to the supplied continue callback.
 */
package com.dorverel.presentation.user_ui.presentation.otp

class ContinueAction(private val onClickContinue: () -> Unit) : () -> Unit {
    override fun invoke() = onClickContinue()
}
