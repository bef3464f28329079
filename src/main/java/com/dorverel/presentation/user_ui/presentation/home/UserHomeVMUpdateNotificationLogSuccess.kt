/*
 * Success callback that ignores its Unit result and writes a fixed debug log line.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogD

private object UserHomeVMUpdateNotificationLogSuccess : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        toLogD("updateNotificationStatue Success")
    }
}
