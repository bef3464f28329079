/*
 * Flips a shared mask flag on each call and, as a () -> Unit, can be passed directly as a click
 * handler.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class ConfirmVisibilityToggle(private val confirmMasked: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        confirmMasked.value = !confirmMasked.value
    }

}
