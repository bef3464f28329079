/*
 * Stores each edited retype value in retypePasswordState, replacing the old value so that Compose
 * readers of that state recompose.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState

private class RetypePasswordTextChange(
    private val retypePasswordState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        retypePasswordState.value = password
    }
}
