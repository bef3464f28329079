/*
 * Releases a Facebook login callback when a Compose disposable effect ends, because dispose
 * unregisters the held CallbackManager from the shared LoginManager instance.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

private class CallbackUnregisterEffect(
    private val callbackManager: CallbackManager
) : DisposableEffectResult {
    override fun dispose() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }
}
