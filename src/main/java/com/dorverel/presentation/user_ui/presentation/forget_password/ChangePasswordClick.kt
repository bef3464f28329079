/*
 * Handles the change-password tap by reading the three text states at call time. The passwords
 * must pass checkPassword and the code must be non-blank before the password and code go to the
 * delegate. Otherwise a short Toast is shown and nothing is sent.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorverel.R

private class ChangePasswordClick(
    private val delegate: PasswordScreenDelegate,
    private val context: Context,
    private val passwordState: MutableState<String>,
    private val retypePasswordState: MutableState<String>,
    private val codeState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        if (checkPassword(passwordState.value,
                retypePasswordState.value)
        ) {
            // isNotBlank rejects whitespace-only input too, so a code of "  " shows the empty-code
            // toast.
            if (codeState.value.isNotBlank()) {
                delegate.changePassword(passwordState.value,
                    codeState.value)
            } else {
                Toast.makeText(context, "code is empty", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, context.getText(R.string.generic_password_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
