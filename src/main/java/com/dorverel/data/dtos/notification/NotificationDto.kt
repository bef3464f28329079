/*
 * Wraps a notification page and a message, defaulting to an empty page.
 */
package com.dorverel.data.dtos.notification

data class NotificationDto(
    val data: NotificationData? = NotificationData(),
    val message: String? = ""
)
