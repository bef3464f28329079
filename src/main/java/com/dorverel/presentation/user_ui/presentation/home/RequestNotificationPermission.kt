/*
 * Requests only the post-notifications permission through the given launcher, whose callback
 * receives the result map keyed by permission name.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

private suspend fun requestNotificationPermission(
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) {
    launcher.launch(
        arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
        ),
    )
}
