/*
 * Holds one optional message string, null by default.
 */
package com.dorverel.data.dtos.user.notification_status

data class NotificationStatusDto(
    val message: String? = null,
)
