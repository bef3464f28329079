/*
 * Click handler for password recovery: a non-blank email from the state goes to the delegate,
 * otherwise a short Toast reports invalid input.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class RecoverPasswordClick(
    private val delegate: PasswordScreenDelegate,
    private val context: Context,
    private val emailState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only input such as "   " counts as blank and takes the Toast branch.
        if (emailState.value.isNotBlank()) {
            delegate.updateSheetState(true)
            delegate.recoverPassword(emailState.value)
        } else {
            Toast.makeText(context, "Invalid input", Toast.LENGTH_SHORT).show()
        }
    }
}
