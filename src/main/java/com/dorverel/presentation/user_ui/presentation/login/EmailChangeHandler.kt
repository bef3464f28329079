package com.dorverel.presentation.user_ui.presentation.login

import android.util.Patterns

import androidx.compose.runtime.MutableState

/**
 * Email Text change listener which is called when user change email in email field.
 */
class EmailChangeHandler(
    private val delegate: LoginScreenDelegate,
    private val emailValidState: MutableState<Boolean>
) : Function1<String, Unit> {

    /**
     * The delegate receives every edit, valid or not. Validity is tracked separately with
     * Android's EMAIL_ADDRESS pattern, so empty input is marked invalid.
     */
    override fun invoke(newEmail: String) {
        delegate.updateUsername(newEmail)
        emailValidState.value = Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()
    }
}
