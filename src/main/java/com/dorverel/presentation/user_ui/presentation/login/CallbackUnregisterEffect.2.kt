package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

private class CallbackUnregisterEffect(
    private val callbackManager: CallbackManager
) :
    DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, so LoginManager stops delivering results to this
     * callback manager.
     */
    override fun dispose() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }
}
