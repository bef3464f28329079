/*
 * Posts a notification with a title, content, a URL and a place id through the notification
 * repository; the call does not suspend.
 */
package com.dorverel.domain.usecase.notification

import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository

import javax.inject.Inject

class PushNotificationWithImageAndPendingIntentUC @Inject constructor(
    private val pushLocalNotificationRepo: IPushLocalNotificationRepository
) {
    operator fun invoke(title: String, content: String, url: String, placeId: Int) {
        // Title, content and url are all Strings, so named arguments stop a change in parameter
        // order from swapping them without a compile error.
        pushLocalNotificationRepo.createNotificationWithImageAndPendingIntent(
            title = title,
            content = content,
            url = url,
            placeId = placeId
        )
    }
}
