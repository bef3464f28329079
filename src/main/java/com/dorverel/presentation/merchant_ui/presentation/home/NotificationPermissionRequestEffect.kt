/*
 * Asks for the POST_NOTIFICATIONS permission through the given array-based launcher each time the
 * coroutine block runs, ignoring the scope; results reach the launcher's callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

private class NotificationPermissionRequestEffect(private val notificationPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notificationPermissionLauncher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
    }
}
