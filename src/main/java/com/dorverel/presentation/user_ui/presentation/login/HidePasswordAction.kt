/*
 * Click action that sets the shared showPassword flag to false, hiding the password again.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState

internal class HidePasswordAction(
    private val showPassword: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showPassword.value = false
    }
}
