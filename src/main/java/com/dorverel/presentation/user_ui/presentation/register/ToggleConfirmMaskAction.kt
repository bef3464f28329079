/*
 * Flips the confirm field's mask flag; writing the MutableState makes composables that read it
 * recompose.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class ToggleConfirmMaskAction(
    private val confirmMasked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmMasked.value = !confirmMasked.value
    }
}
