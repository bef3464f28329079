/*
 * Converts notification item DTOs into place notifications, replacing each null field with an
 * empty string or 0.
 */
package com.dorverel.data.mappers.employee_mappers.notification

import com.dorverel.data.dtos.place_employee.notifications.NotificationItemDto
import com.dorverel.domain.model.place_notifications.PlaceNotification

/**
 * A null list yields an empty list, so callers never receive null.
 */
fun List<NotificationItemDto>?.toPlaceNotificationsList(): List<PlaceNotification> {
    return this?.map { it.toPlaceNotification() } ?: emptyList()
}

fun NotificationItemDto.toPlaceNotification(): PlaceNotification {
    return PlaceNotification(
        createdAt = createdAt ?: "",
        isRead = this.isRead ?: "",
        message = message ?: "",
        receiverId = receiverId ?: 0,
        title = title ?: ""
    )
}
