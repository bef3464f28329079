/*
 * Contract for raising local notifications; both calls are synchronous, and pushNotification takes
 * the body before the title.
 */
package com.dorverel.domain.repo.notification

interface IPushLocalNotificationRepository {
    fun pushNotification(messageBody: String, title: String)
    fun createNotificationWithImageAndPendingIntent(
        title: String,
        content: String,
        url: String,
        placeId: Int
    )
}
