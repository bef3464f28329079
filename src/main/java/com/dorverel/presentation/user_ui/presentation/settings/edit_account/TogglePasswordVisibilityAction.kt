/*
 * Click handler that inverts the password-field mask flag, so each call turns true into false and
 * back.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

private class TogglePasswordVisibilityAction(
    private val valueMasked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        valueMasked.value = valueMasked.value.not()
    }
}
