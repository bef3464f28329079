/*
 * Maps a Notification transfer object into a NotificationModel, replacing each null number with 0
 * and each null string with an empty string.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.notification.Notification
import com.dorverel.domain.model.notification.NotificationModel

/**
 * Because the default is 0, a missing offerId, placeId or actionId cannot be told apart from an
 * actual 0. isRead stays a string.
 */
fun Notification.toNotificationModel(): NotificationModel {
    return NotificationModel(
        action = this.action ?: "",
        actionId = this.actionId ?: 0,
        id = this.id ?: 0,
        insertDate = this.insertDate ?: "",
        isRead = this.isRead ?: "",
        message = this.message ?: "",
        offerId = this.offerId ?: 0,
        placeId = this.placeId ?: 0,
        receiverId = this.receiverId ?: 0,
        senderId = this.senderId ?: 0,
        senderImage = this.senderImage ?: "",
        senderName = this.senderName ?: "",
        senderType = this.senderType ?: "",
        title = this.title ?: "",
        updateTime = this.updateTime ?: ""
    )
}
