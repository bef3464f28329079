/*
 * Flips the shared valueMasked flag on each call, so two calls restore the starting state.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class PasswordToggleClick(
    private val valueMasked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        valueMasked.value = !valueMasked.value
    }
}
