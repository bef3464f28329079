/*
 * Callable wrapper that passes each new number string to the supplied callback.
 */
package com.dorverel.presentation.user_ui.presentation.otp

class NumberChangeAction(private val onNumberChange: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(number: String) = onNumberChange(number)
}
