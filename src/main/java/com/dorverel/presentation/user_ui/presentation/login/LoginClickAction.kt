/*
 * Login button callback that records an analytics click event on every press, then either submits
 * the credentials or shows a toast.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import android.widget.Toast
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD

class LoginClickAction(private val context: Context, private val uiState: LoginScreenUiState, private val delegate: LoginScreenDelegate) : () -> Unit {
    override fun invoke() {
        val eventValues = hashMapOf<String, String>()
        eventValues["af_click_login"] = "user"
        context.logFlyerEvent("af_click_login", eventValues)
        "af_click_login log done".toLogD()
        // A whitespace-only username or password counts as blank and is rejected; the phone is not
        // checked and is passed through as it is.
        if (!uiState.usernameState.isBlank() && !uiState.passwordState.isBlank()) {
            delegate.login(uiState.usernameState, uiState.passwordState, uiState.phoneState)
        } else {
            Toast.makeText(context, "Invalid input", Toast.LENGTH_SHORT).show()
        }
    }
}
