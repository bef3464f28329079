/*
 * Inverts the password mask flag on every call, and can be passed directly as a click callback.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(private val valueMasked: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        valueMasked.value = !valueMasked.value
    }

}
