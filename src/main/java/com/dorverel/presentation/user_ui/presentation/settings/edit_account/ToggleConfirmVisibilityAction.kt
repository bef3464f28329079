/*
 * Click handler that inverts the confirm-field mask flag, so each call turns true into false and
 * back.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

private class ToggleConfirmVisibilityAction(
    private val confirmMasked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        confirmMasked.value = confirmMasked.value.not()
    }
}
