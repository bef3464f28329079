/*
 * Requests POST_NOTIFICATIONS through a multiple-permissions launcher as a one-element array; the
 * result map returns through that launcher.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

class NotificationPermissionRequest(private val notificationLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    fun request(){
        notificationLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }
}
