/*
 * Shows a local notification by passing a message body and a title to the notification repository;
 * the call does not suspend.
 */
package com.dorverel.domain.usecase.notification

import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository

import javax.inject.Inject

class PushLocalNotificationUC @Inject constructor(
    private val pushLocalNotificationRepo: IPushLocalNotificationRepository
) {
    operator fun invoke(messageBody: String, title: String) {
        // Named arguments match each string by name, so the two String values cannot be swapped by
        // position.
        pushLocalNotificationRepo.pushNotification(
            messageBody = messageBody,
            title = title
        )
    }
}
