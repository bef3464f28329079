/*
 * Logs a failed update of all-time location permissions at error level with its message.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogE

private object UserHomeVMUpdateLocationPermissionsLogError : (String) -> Unit {
    override fun invoke(message: String) {
        toLogE("updateLocationPermissionsIsAllTime - $message")
    }
}
