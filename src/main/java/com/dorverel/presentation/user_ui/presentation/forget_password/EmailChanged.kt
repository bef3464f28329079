/*
 * Text-change callback that writes each new email string into the given MutableState, replacing
 * the previous value.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState

internal class EmailChanged(private val emailState: MutableState<String>) : (String) -> Unit {
    override fun invoke(email: String) {
        emailState.value = email
    }
}
