/*
 * The notification DTO is written with its full package name because the imported domain class is
 * also called Notification. Each null field becomes 0 or an empty string. That includes isRead,
 * which stays a string.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.domain.model.user.notifications.Notification

fun com.dorverel.data.dtos.notification.Notification.toDomain() : Notification =
    Notification(
        action = action ?: "",
        actionId = actionId ?: 0,
        id = id ?: 0,
        insertDate = insertDate ?: "",
        isRead = isRead ?: "",
        message = message ?: "",
        offerId = offerId ?: 0,
        placeId = placeId ?: 0,
        receiverId = receiverId ?: 0,
        senderId = senderId ?: 0,
        senderImage = senderImage ?: "",
        senderName = senderName ?: "",
        senderType = senderType ?: "",
        title = title ?: "",
        updateTime = updateTime ?: "",
        image = image ?: ""
    )
