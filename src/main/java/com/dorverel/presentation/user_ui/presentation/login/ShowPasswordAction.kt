/*
 * Click action that sets the shared showPassword flag to true, revealing the password text.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState

internal class ShowPasswordAction(
    private val showPassword: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showPassword.value = true
    }
}
