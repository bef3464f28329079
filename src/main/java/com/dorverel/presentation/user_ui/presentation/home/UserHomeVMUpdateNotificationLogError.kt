/*
 * Logs a notification status update failure at error level with the error text.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogE

private object UserHomeVMUpdateNotificationLogError : (String) -> Unit {
    override fun invoke(error: String) {
        toLogE("updateNotificationStatue Error: $error")
    }
}
