/*
 * Exposes an intent-sender launcher as a plain function, so callers can start an
 * IntentSenderRequest without holding the launcher; the ActivityResult returns through the
 * launcher's callback.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class SettingResultLauncher(private val settingResultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>) :
    (IntentSenderRequest) -> Unit {
    override fun invoke(intentSenderRequest: IntentSenderRequest) {
        settingResultRequest.launch(intentSenderRequest)
    }
}
