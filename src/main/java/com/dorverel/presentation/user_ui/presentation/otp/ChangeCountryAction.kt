/*
 * Callable wrapper that forwards each invoke to the supplied change-country callback.
 */
package com.dorverel.presentation.user_ui.presentation.otp

class ChangeCountryAction(private val onClickChangeCountry: () -> Unit) : () -> Unit {
    override fun invoke() = onClickChangeCountry()
}
