/*
 * Function object that passes each intent sender request to the held launcher, so the resulting
 * ActivityResult reaches the callback registered with that launcher.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

private class IntentSenderLauncher(
    private val settingResultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
): (IntentSenderRequest) -> Unit {
    override fun invoke(intentSenderRequest: IntentSenderRequest) {
        settingResultRequest.launch(intentSenderRequest)
    }
}
