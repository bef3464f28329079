/*
 * Stores each edited password string in passwordState, replacing the old value so that Compose
 * readers of that state recompose.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState

private class PasswordTextChange(
    private val passwordState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        passwordState.value = password
    }
}
