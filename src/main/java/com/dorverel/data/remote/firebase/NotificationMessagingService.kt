/*
 * Turns incoming Firebase Cloud Messaging data messages into on-device notifications and records
 * refreshed registration tokens. onMessageReceived pulls title, message and image from the data
 * payload and passes them to handleNow. handleNow reads the stored user token and user type from
 * the injected SharedPreferenceManager, and calls NotificationHandler only when a token is present
 * and the type matches one of three user-type names. onNewToken writes the new token into a static
 * field on DeskCacheConstants.
 */
package com.dorverel.data.remote.firebase

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.notifications.NotificationHandler
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationMessagingService : Hilt_NotificationMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Hilt fills this through the generated base class before the service handles messages;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Each missing key becomes an empty string, so a partial payload still reaches handleNow;
        // for example, a payload holding only title passes empty message and image.
        val title = remoteMessage.data["title"] ?: ""
        val message = remoteMessage.data["message"] ?: ""
        val image = remoteMessage.data["image"] ?: ""
        remoteMessage.data.toLogW()
        handleNow(
            message, title, image
        )
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token received")

        sendRegistrationToServer(token)
    }

    /**
     * Shows a notification for the received message when a user is logged in.
     */
    private fun handleNow(
        messageBody: String,
        title: String,
        image: String
    ) {
        val savedToken = sharedPreferenceManager.getUserToken()
        // An empty stored token drops the message without any notification.
        if (savedToken.isNotEmpty()) {
            val savedUserType = sharedPreferenceManager.getUserType()

            // The stored type is compared against enum constant names; a type matching none of
            // user, partner or place shows nothing.
            if (savedUserType == DeskCacheConstants.UserType.user.name) {
                NotificationHandler.createNotificationWithImageAndPendingIntent(
                    title,
                    messageBody,
                    image,
                    placeId = null,
                    this@NotificationMessagingService
                )
            } else if (savedUserType == DeskCacheConstants.UserType.partner.name) {
                // create notification with image and pendingIntent
                NotificationHandler.createNotificationWithImageAndPendingIntent(
                    title,
                    messageBody,
                    image,
                    placeId = null,
                    this@NotificationMessagingService
                )
            } else if (savedUserType == DeskCacheConstants.UserType.place.name) {
                NotificationHandler.createNotificationWithImageAndPendingIntent(
                    title,
                    messageBody,
                    image,
                    placeId = null,
                    this@NotificationMessagingService
                )
            }
        }
    }

    /**
     * Keeps the new FCM registration token in [DeskCacheConstants.FIREBASE_TOKEN].
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer()")
        // A null token is stored as an empty string, so this setter never writes null into
        // FIREBASE_TOKEN.
        DeskCacheConstants.FIREBASE_TOKEN = token.orEmpty()
    }

    /**
     * Plays the default notification ringtone once; any exception from lookup or playback is
     * logged and swallowed, not rethrown.
     */
    private fun playNotificationSound(context: Context) {
        try {
            val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationSound: Ringtone = RingtoneManager.getRingtone(context, defaultUri)

            notificationSound.play()
        } catch (e: Exception) {
            e.toLogE()
        }
    }

}
