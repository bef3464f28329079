/*
 * Login button handler that checks the current form fields and then either calls delegate.login or
 * shows a short "Invalid input" toast. isPhoneButtonActive chooses between phone-plus-password
 * login and username-plus-password login.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class LoginButtonAction(
    private val uiState: LoginScreenUiState,
    private val context: Context,
    private val delegate: LoginScreenDelegate,
    private val isPhoneButtonActive: MutableState<Boolean>,
    private val isCountryCodeEgypt: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (isPhoneButtonActive.value)
            // The else below pairs with this inner check, so that toast belongs to the phone
            // branch. isNotBlank treats whitespace-only input as empty.
            if (uiState.phoneState.isNotBlank() && uiState.passwordState.isNotBlank())
                // For example, phoneState "5123" with isCountryCodeEgypt true is sent as phone
                // "205123".
                delegate.login(
                    password = uiState.passwordState,
                    // the selected country's dialing code is prefixed to the number
                    phone = if (isCountryCodeEgypt.value)
                        "20" + uiState.phoneState
                    else "966" + uiState.phoneState
                )
            else Toast.makeText(
                context, "Invalid input",
                Toast.LENGTH_SHORT
            )
                .show()
        else if (uiState.usernameState.isNotBlank() && uiState.passwordState.isNotBlank())
            delegate.login(
                username = uiState.usernameState, password = uiState.passwordState
            )
        else Toast.makeText(
            context, "Invalid input",
            Toast.LENGTH_SHORT
        )
            .show()

    }
}
