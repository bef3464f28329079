/*
 * Passes local notification requests to NotificationHandler, using the injected Application as
 * context. Each call is wrapped so that any Exception is logged through toLogE and not rethrown,
 * which means callers get no sign of failure. There are two paths: a text notification without a
 * pending intent, and one carrying an image URL and place id.
 */
package com.dorverel.data.repo.notification

import android.app.Application
import com.dorverel.data.notifications.NotificationHandler
import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository
import com.dorverel.util.toLogE
import javax.inject.Inject

class PushLocalNotificationRepository @Inject constructor(
    private val context: Application,
) : IPushLocalNotificationRepository {

    override fun pushNotification(
        messageBody: String,
        title: String
    ) {
        try {
            NotificationHandler.sendNotificationWithoutPendingIntent(context, messageBody, title)
        }catch (e:Exception){
            toLogE("pushNotification: $e")
        }
    }

    override fun createNotificationWithImageAndPendingIntent(
        title: String,
        content: String,
        url: String,
        placeId: Int
    ) {
        try{
            // Unlike the text-only call, this handler method takes the context as its last
            // argument.
            NotificationHandler.createNotificationWithImageAndPendingIntent(title, content, url, placeId, context)
        }catch (e:Exception){
            toLogE("pushNotificationWithImage: $e")
        }
    }
}
