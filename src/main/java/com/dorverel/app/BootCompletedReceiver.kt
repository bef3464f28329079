/*
 * On device boot, starts NotificationAlertService as a plain service first and, only if that
 * throws, tries again as a foreground service. If the second attempt also fails, the error is
 * logged and nothing else happens.
 */
package com.dorverel.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorverel.util.toLogE

class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            try {
                val serviceIntent = Intent(context, NotificationAlertService::class.java)
                context?.startService(serviceIntent)
            } catch (e: Exception) {
                // Runs only when startService threw; a fresh intent is built for this single
                // retry.
                try {
                    context?.startForegroundService(
                        Intent(
                            context,
                            NotificationAlertService::class.java
                        )
                    )
                } catch (e: Exception) {
                    // Only this second exception is logged; the first one is discarded.
                    e.toLogE()
                }
            }
        }
    }
}
