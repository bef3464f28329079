/*
 * Holds the reply to reading a notification, with only an optional message.
 */
package com.dorverel.data.dtos.notification

data class ReadNotificationDto(
    val message: String? = null
)
